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

/**
 * Searchable dropdown of Option items; open so subclasses can reuse the inflated binding.
 */
open class OptionsView
constructor(context: Context, attrs: AttributeSet?) :
    SearchableDropdownView<Option>(context, attrs) {
    private val adapter = OptionsAdapter()

    // Never changed in this class, so custom input stays off unless a subclass overrides
    // getAllowCustomInput.
    private var allowCustomInput: Boolean = false

    protected val binding: ClearableInputBinding =
        ClearableInputBinding.inflate(LayoutInflater.from(context), this)

    override val textInputLayout: TextInputLayout
        get() = binding.tilSelector

    override val viewDisabledInput: View
        get() = binding.vDisabledInput

    override val editText: ClearFocusEditText
        get() = binding.etSelector

    override fun itemToText(item: Option?): String? {
        return item?.label
    }

    override fun getAdapter(): OptionsAdapter {
        return adapter
    }

    override fun getAllowCustomInput(): Boolean {
        return allowCustomInput
    }

    // The callback and view type are set before items so the adapter renders with the chosen
    // layout; the default is bound after items are loaded, then filtering is enabled only when
    // input is allowed.
    fun bindOptions(
        defaultValue: Option?,
        items: List<Option>,
        enableInput: Boolean,
        enableImage: Boolean,
        onItemSelected: (Option) -> Unit
    ) {
        setOnItemSelected(onItemSelected)
        getAdapter().setViewType(
            if (enableImage) OptionsAdapter.ViewType.WithImage else OptionsAdapter.ViewType.WithoutImage
        )
        getAdapter().setItems(items)
        bindItem(defaultValue)
        setFiltersEnabled(enableInput)
    }
}
