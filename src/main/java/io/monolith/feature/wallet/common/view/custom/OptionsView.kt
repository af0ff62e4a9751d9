/*
 * A searchable dropdown of Option items built on SearchableDropdownView. It supplies the base
 * class with its input layout, edit text, disabled-input separator and adapter from the inflated
 * layout, and shows each option by its label. bindOptions sets everything up in order: selection
 * callback, adapter row style, items, default selection, then whether typing filters the list.
 */
package io.monolith.feature.wallet.common.view.custom

import adapters.OptionsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import app.binding11.ClearableInputBinding
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.view.ClearFocusEditText
import brarono.app.core.view.SearchableDropdownView

open class OptionsView
constructor(context: Context, attrs: AttributeSet?) :
    SearchableDropdownView<Option>(context, attrs) {
    private val optionsAdapter = OptionsAdapter()

    protected val binding: ClearableInputBinding =
        ClearableInputBinding.inflate(LayoutInflater.from(context), this)

    override val textInputLayout: TextInputLayout
        get() = binding.inputLayout

    override val viewDisabledInput: View
        get() = binding.separator

    override val editText: ClearFocusEditText
        get() = binding.input

    // The label may be null, so the base class gets a nullable display text.
    override fun itemToText(item: Option): String? {
        return item.label
    }

    override val adapter: OptionsAdapter
        get() = optionsAdapter

    // Never changed in this class, so custom input stays off unless a subclass overrides
    // allowCustomInput.
    override val allowCustomInput: Boolean
        get() = false

    fun bindOptions(
        defaultValue: Option?,
        items: List<Option>,
        enableInput: Boolean,
        enableImage: Boolean,
        onItemSelected: (Option) -> Unit
    ) {
        // The base class hands the callback a nullable option, and null selections are dropped
        // here, so the caller only ever sees a real Option.
        this.onItemSelected = { option -> option?.let(onItemSelected) }
        adapter.setViewType(
            if (enableImage) OptionsAdapter.ViewType.WithImage else OptionsAdapter.ViewType.WithoutImage
        )
        adapter.setItems(items)
        selectItem(defaultValue)
        // When enableInput is false, typing does not filter the list.
        filtersEnabled = enableInput
    }
}
