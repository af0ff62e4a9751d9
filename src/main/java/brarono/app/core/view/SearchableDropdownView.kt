/*
 * A dropdown whose anchor is an EditText: typing narrows the adapter's suggestions, gaining focus
 * opens the popup, and picking an item writes its text back. Listeners are installed in
 * onAttachedToWindow. The previous text watcher is removed first, so re-attaching does not stack
 * duplicate watchers. filtersEnabled switches the adapter's filtering and hides an optional
 * overlay view, which opens the popup when clicked.
 */
package brarono.app.core.view

import adapters.SuggestionAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.core.view.isGone
import com.google.android.material.textfield.TextInputLayout
import app.coroutines.clearError
import app.coroutines.hideKeyboard
import app.coroutines.setOnFocusChangedListener

/**
 * Select view with Dropdown and input filter text
 *
 * @see DropdownView
 */
abstract class SearchableDropdownView<I>(context: Context, attrs: AttributeSet?) :
    DropdownView<I, String>(context, attrs) {

    /**
     * When false, the overlay is shown and clicks on it open the popup. configurePopup then also
     * makes the popup focusable.
     */
    protected var filtersEnabled: Boolean = true
        set(value) {
            field = value
            adapter.setFiltersEnabled(value)
            viewDisabledInput?.isGone = value
        }

    protected abstract override val adapter: SuggestionAdapter<I, String>
    abstract val textInputLayout: TextInputLayout
    abstract val editText: EditText
    abstract val viewDisabledInput: View?
    abstract fun itemToText(item: I): String?

    private var textWatcher: TextWatcher? = null

    override val popupAnchor: EditText get() = editText

    /**
     * Every time the popup is configured the filter is reset to empty, so the full list appears
     * regardless of the typed text.
     */
    override fun PopupWindow.configurePopup() {
        // clean filter and show all items
        adapter.updateFilter("")
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // While filtering, the popup stays unfocusable so the EditText keeps keyboard input.
        isFocusable = !filtersEnabled
    }

    override fun selectItem(item: I?) {
        super.selectItem(item)
        // setText also fires the watcher, so the filter becomes the chosen item's text; a null
        // item or null text gives an empty string.
        editText.setText(item?.let { itemToText(it) }.orEmpty())
        editText.hideKeyboard()
        textInputLayout.clearError()
        clearFocus()
        // lay out the field again once the new text has been applied
        post { editText.requestLayout() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textWatcher?.let { editText.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // A null sequence is treated like an empty filter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) adapter.updateFilter(s.toString())
                else adapter.updateFilter("")
            }

        }.also { editText.addTextChangedListener(it) }
        editText.setOnFocusChangedListener {
            // The popup opens only on gaining focus with at least one item; an empty list or focus
            // loss dismisses it.
            if (it && adapter.itemCount > 0) {
                showPopup()
            } else {
                dismissPopup()
            }
        }
        // Selecting all on focus lets new typing replace the previously chosen text.
        editText.setSelectAllOnFocus(true)
        viewDisabledInput?.setOnClickListener {
            showPopup()
        }
    }

    fun setError(error: CharSequence) {
        textInputLayout.error = error
    }

    fun setHint(hint: CharSequence) {
        textInputLayout.hint = hint
    }

}
