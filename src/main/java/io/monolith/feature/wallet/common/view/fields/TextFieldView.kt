/*
 * Builds a text input from a CodeInputBinding layout, configured only through TextFieldBuilder.
 * createView copies the builder's settings into the view's private fields, and setUp applies them
 * to the binding's input layout and attaches the text and focus listeners. Each text change passes
 * through checkLength, so onTextEntered sees either text within the configured length bounds or
 * null. Leaving the field reports through onInputFocusRemoved whether it is empty. An error set by
 * showError is cleared the next time the field gains focus.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding11.CodeInputBinding
import app.coroutines.getEditTextString
import app.coroutines.setLayoutOnFocusChangedListener
import filters.CustomInputFilter

/**
 * The constructor is private, so instances come only from TextFieldBuilder.createView.
 */
class TextFieldView private constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), InputField {
    override val view: TextFieldView
        get() = this

    private var masked: Boolean = false
    private var minLength: Int = 0
    /**
     * This upper bound feeds both the LengthFilter and checkLength. It stays 999 unless the
     * "maxlength" attribute parses as an int.
     */
    private var maxLength: Int = 999
    private var onTextEntered: ((String?) -> Unit)? = null
    private var onInputFocusRemoved: ((Boolean) -> Unit)? = null

    /**
     * The layout is inflated into this FrameLayout at construction, so its views exist before
     * setUp runs.
     */
    private val binding = CodeInputBinding.inflate(LayoutInflater.from(context), this)
    private var title: String = ""
    private var helperText: String = ""
    /**
     * The placeholder is shown as the EditText hint only while the field has focus; a null value
     * sets no hint.
     */
    private var placeholder: String? = ""

    override fun setUp() {
        binding.inputLayout.hint = title
        // An empty helper text leaves the layout's helper text as it was.
        if (helperText.isNotEmpty()) {
            binding.inputLayout.helperText = helperText
        }
        // Dots change only how the characters are shown; the text passed to onTextEntered is
        // unchanged.
        if (masked) {
            binding.inputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        // Assigning filters replaces any set on the EditText, so CustomInputFilter and the length
        // cap are the only filters; typing stops at maxLength characters.
        binding.inputLayout.editText?.filters = arrayOf(
            CustomInputFilter(),
            InputFilter.LengthFilter(maxLength))
        binding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // This fires on every edit, deletions included, so shortening valid text below
            // minLength turns the reported value back into null. A null sequence is checked as
            // empty text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    onTextEntered?.invoke(checkLength(s.toString()))
                } else {
                    onTextEntered?.invoke(checkLength(""))
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.inputLayout.setLayoutOnFocusChangedListener { isFocused ->
            if (isFocused) {
                // Gaining focus clears any error set by showError and shows the placeholder as a
                // hint.
                binding.inputLayout.error = null
                binding.inputLayout.editText?.setHint(placeholder)
            } else {
                // Losing focus tells the listener whether the field is empty, then removes the
                // placeholder hint.
                onInputFocusRemoved?.invoke(binding.inputLayout.getEditTextString().isEmpty())
                binding.inputLayout.editText?.hint = null
            }
        }
    }

    override fun showError(message: String) {
        binding.inputLayout.error = message
    }

    // Returns the text only when it is non-empty and its length lies within [minLength, maxLength].
    private fun checkLength(rawText: String): String? {
        if (rawText.isEmpty()) {
            return null
        }
        // For a minLength of 4 and a maxLength of 6, "abc" gives null, while "abcd" and "abcdef"
        // are returned unchanged.
        rawText.length.let {
            return when {
                (it < minLength || it > maxLength) -> {
                    null
                }
                else -> rawText
            }
        }
    }

    class TextFieldBuilder(context: Context, name: String) : InputField.FieldBuilder<TextFieldView>(context, name) {
        private var title: String = ""
        private var hint: String = ""
        private var masked: Boolean = false
        private var attributes: Map<String, String> = emptyMap()
        private var onTextEntered: ((String?) -> Unit)? = null
        private var onInputFocusRemoved: ((Boolean) -> Unit)? = null
        private var placeholder: String? = ""

        override fun createView(): TextFieldView {
            return TextFieldView(context, null).apply {
                title = this@TextFieldBuilder.title
                // The builder's hint becomes the view's helper text, not the EditText hint.
                helperText = this@TextFieldBuilder.hint
                masked = this@TextFieldBuilder.masked
                // Missing or non-numeric attributes fall back to 0 and 999, e.g. a "maxlength" of
                // "ten" gives 999.
                minLength = attributes["minlength"]?.toIntOrNull() ?: 0
                maxLength = attributes["maxlength"]?.toIntOrNull() ?: 999
                onTextEntered = this@TextFieldBuilder.onTextEntered
                onInputFocusRemoved = this@TextFieldBuilder.onInputFocusRemoved
                placeholder = this@TextFieldBuilder.placeholder
            }
        }

        fun withTitle(title: String): TextFieldBuilder {
            this.title = title
            return this
        }

        /**
         * A null hint is stored as empty, which setUp treats as no helper text.
         */
        fun withHint(hint: String?): TextFieldBuilder {
            this.hint = hint.orEmpty()
            return this
        }

        /**
         * When true, setUp applies the password transformation, so the input shows dots.
         */
        fun withMasked(decoratedWithDots: Boolean): TextFieldBuilder {
            this.masked = decoratedWithDots
            return this
        }

        fun withAttributes(attrs: Map<String, String>): TextFieldBuilder {
            this.attributes = attrs
            return this
        }

        fun withOnTextEntered(onTextEntered: (String?) -> Unit): TextFieldBuilder {
            this.onTextEntered = onTextEntered
            return this
        }

        fun withOnInputFocusRemoved(onInputFocusRemoved: (Boolean) -> Unit): TextFieldBuilder {
            this.onInputFocusRemoved = onInputFocusRemoved
            return this
        }

        fun withPlaceholder(placeholder: String?): TextFieldBuilder {
            this.placeholder = placeholder
            return this
        }
    }
}
