/*
 * Provides a horizontal input row that caps entry at four characters and reports the text upward
 * through callbacks. The nested Builder collects a title, placeholder and two callbacks, and
 * createView copies them onto a new field. setUp then pushes the title into the layout's hint and
 * wires the text and focus listeners. Text is passed on only when complete, and losing focus
 * reports whether the box is empty.
 */
package app.ui.field

import filters.CustomInputFilter
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.coroutines.getEditTextString
import app.coroutines.setLayoutOnFocusChangedListener
import app.databinding4.TextInputBinding
import io.monolith.feature.wallet.common.view.fields.InputField

class WalletTextField(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), InputField {

    /**
     * Inflated with this view as the parent; every listener, hint and error below goes through
     * binding.inputLayout.
     */
    private val binding = TextInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Copied into the layout only when setUp runs, so it must be assigned before that call.
     */
    private var hint : String = ""
    /**
     * Read on each focus gain and shown as the inner edit text's hint only while focused, so later
     * changes still apply.
     */
    private var placeholder: String? = ""
    private var onTextEntered: ((String?) -> Unit)? = null
    private var onInputFocusRemoved: ((Boolean) -> Unit)? = null

    init {
        orientation=HORIZONTAL
        gravity= Gravity.CENTER_VERTICAL
    }

    override fun setUp() {
        val currentBinding = binding
        currentBinding.inputLayout.hint = hint
        // The length filter caps input at four characters, so the at-least-four check below fires
        // only at exactly four; each setUp call replaces any earlier filters.
        currentBinding.inputLayout.editText?.filters = arrayOf(CustomInputFilter(), InputFilter.LengthFilter(4))
        currentBinding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Reports the text only once it has at least four characters, otherwise null
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence also reports null, so callers see null whenever the text is
                // incomplete: typing 123 gives null, and 1234 gives "1234".
                s?.let {charSequence->
                    charSequence.toString().let {
                        if(it.length>=4){
                            onTextEntered?.invoke(it)
                        }
                        else{
                            onTextEntered?.invoke(null)
                        }
                    }
                }?:run{
                    onTextEntered?.invoke(null)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // On focus gain the error is cleared and the placeholder shown; on focus loss the callback
        // gets true when the text is empty, then the placeholder is removed.
        currentBinding.inputLayout.setLayoutOnFocusChangedListener { hasFocus ->
            when(hasFocus){
                true->{
                    currentBinding.inputLayout.error = null
                    currentBinding.inputLayout.editText?.hint = placeholder
                }
                else->{
                    onInputFocusRemoved?.invoke(currentBinding.inputLayout.getEditTextString().isEmpty())
                    currentBinding.inputLayout.editText?.hint = null
                }
            }
        }

    }
    /**
     * The error stays until the field next gains focus, where the focus listener clears it.
     */
    override fun showError(message: String) {
        binding.inputLayout.error = message
    }

    /**
     * Exposes this field itself as the view to add to a layout.
     */
    override val view: WalletTextField
        get() = this

    /**
     * These overrides return the InputField defaults unchanged.
     */
    override val name: String
        get() = super.name

    override val paddingStartDp: Int
        get() = super.paddingStartDp

    override val paddingEndDp: Int
        get() = super.paddingEndDp

    override val paddingTopDp: Int
        get() = super.paddingTopDp

    override val paddingBottomDp: Int
        get() = super.paddingBottomDp

    /**
     * Collects settings by chaining; none of them take effect until createView.
     */
    class Builder(context: Context, name:String) : InputField.FieldBuilder<WalletTextField>(context, name){
        private var title:String = ""
        private var placeholder: String? = ""
        private var onTextEntered: ((String?) -> Unit)? = null
        private var onInputFocusRemoved: ((Boolean) -> Unit)? = null

        fun setTitle(title:String):Builder{
            this.title = title
            return this
        }

        fun setOnTextEntered(onTextEntered: (String?) -> Unit):Builder{
            this.onTextEntered = onTextEntered
            return this
        }

        fun setPlaceholder(placeholder: String?):Builder{
            this.placeholder = placeholder
            return this
        }

        fun setOnInputFocusRemoved(onInputFocusRemoved: (Boolean) -> Unit):Builder{
            this.onInputFocusRemoved = onInputFocusRemoved
            return this
        }

        override fun createView(): WalletTextField {
            // Uses null attributes. The apply block can assign the field's private properties
            // because Builder is nested in WalletTextField.
            val inputField = WalletTextField(context, null).let { walletTextField->
                return@let walletTextField.apply {
                    hint = title
                    onTextEntered = this@Builder.onTextEntered
                    onInputFocusRemoved = this@Builder.onInputFocusRemoved
                    placeholder = this@Builder.placeholder
                }
            }
            return inputField
        }

    }

    private companion object
}
