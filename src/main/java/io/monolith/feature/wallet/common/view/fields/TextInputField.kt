/*
 * Wraps a text input layout that checks what the user types and reports either the accepted text
 * or null to a callback. The nested builder maps the title to the floating hint, the hint to
 * helper text, and the mask, min, max, pattern and default-value attributes to check settings,
 * then copies them in through createView. setUp applies caps, input type and direction, registers
 * a plain or mask-aware text listener that runs applyRules on every change, and handles focus.
 * updatePatterns can later replace the pattern rules and report the current text again.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.doOnTextChanged
import app.binding11.InputLayoutBinding
import app.coroutines.addSecondaryMaskTextListenerToLayout
import app.coroutines.getEditTextString
import app.coroutines.setLayoutOnFocusChangedListener
import logging.Logger
import app.wallet.util.normalizeEscapes as prepareMask

class TextInputField : FrameLayout, InputField {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var maskPattern: String? = null
    private var pattern: String? = null
    private var patternException: String? = null
    private var allCaps = false
    private var inputType: Int? = null
    private var minLength = 0
    /**
     * These are the length bounds for applyRules, and both are inclusive. The builder falls back
     * to 0 and 999 when the min or max attribute is missing or is not an integer.
     */
    private var maxLength = 999
    private var defaultValue: String? = null

    private var onTextEnteredListener: ((String?) -> Unit)? = null
    private var onInputFocusRemovedListener: ((Boolean) -> Unit)? = null

    private var rtl = false
    private val binding = InputLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var placeholder: String? = ""
    private var hint: String = ""
    private var helperText: String = ""

    override fun setUp() = with(binding) {
        // The caps filter is appended to the filters already on the edit text rather than
        // replacing them.
        if (allCaps == true) {
            inputLayout.editText!!.filters += InputFilter.AllCaps()
        }
        inputType?.let(inputLayout.editText!!::setInputType)
        inputLayout.setHint(hint)
        inputLayout.setHelperText(helperText)
        if (rtl) {
            inputLayout.editText!!.textDirection = View.TEXT_DIRECTION_LTR
        }
        Logger.log("maskPattern [$maskPattern] min [$minLength] max[$maxLength] pattern [$pattern]")

        // Without a mask, every raw text change is checked. With a mask, the mask helper supplies
        // the text to check, and applyRules also enforces the same mask as a regex.
        if (maskPattern.isNullOrEmpty()) {
            inputLayout.editText?.doOnTextChanged { text, start, before, count ->
                val finalText = applyRules(text?.toString() ?: "")
                onTextEnteredListener?.invoke(finalText)
            }
        } else {
            inputLayout.addSecondaryMaskTextListenerToLayout(maskPattern!!) {
                val finalText = applyRules(it)
                onTextEnteredListener?.invoke(finalText)
            }
        }

        // Gaining focus clears any error shown and displays the placeholder. Losing focus tells
        // the listener whether the field is empty and removes the placeholder again.
        inputLayout.setLayoutOnFocusChangedListener {
            if (it) {
                inputLayout.setError(null)
                inputLayout.editText?.hint = placeholder
            } else {
                onInputFocusRemovedListener?.invoke(inputLayout.getEditTextString().isEmpty())
                inputLayout.editText?.hint = null
            }
        }
        // The default text is written after the listeners are attached. In the unmasked case
        // doOnTextChanged fires, so the default is reported through applyRules just like typed
        // text.
        if (!defaultValue.isNullOrEmpty()) {
            inputLayout.editText!!.setText(defaultValue)
        }
    }

    /**
     * Returns null for empty text, for a length outside minLength..maxLength, for text that fails
     * a full match of the mask or pattern, or for text that fully matches patternException;
     * otherwise it returns the text itself. With min 3, max 5 and pattern holding [a-z]+, ab gives
     * null, abcd gives abcd and abC1 gives null.
     */
    private fun applyRules(rawText: String): String? {
        var finalText: String? = rawText
        if (rawText.isEmpty()) {
            finalText = null
        } else {
            val length = rawText.length
            if (length !in minLength..maxLength) {
                finalText = null
            } else {
                if (maskPattern != null && !rawText.matches(Regex(maskPattern!!))) {
                    finalText = null
                } else if (pattern != null && !rawText.matches(Regex(pattern!!))) {
                    finalText = null
                } else if (patternException != null && rawText.matches(Regex(patternException!!))) {
                    finalText = null
                }
            }
        }
        return finalText
    }

    override fun showError(message: String) {
        binding.inputLayout.setError(message)
    }


    override val view: TextInputField
        get() = this

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputLayout.isEnabled = enabled
    }

    /**
     * A null argument removes that rule. The current text is checked again at once so the listener
     * learns whether it still passes, but only when a listener is set.
     */
    override fun updatePatterns(pattern: String?, patternException: String?) {
        this.pattern = pattern?.prepareMask()
        this.patternException = patternException?.prepareMask()
        onTextEnteredListener?.let { listener ->
            val finalText =
                applyRules(binding.inputLayout.getEditTextString())
            listener.invoke(finalText)
        }
    }

    class InputFieldBuilder(context: Context, name: String) :
        InputField.FieldBuilder<TextInputField>(context, name) {

        private var title = ""
        private var hint = ""
        private var allCaps = false
        private var inputType: Int? = null
        private var attrs = emptyMap<String, String>()
        private var defaultValue: String? = null
        private var rtl = false
        private var placeholder: String? = ""

        private var onTextEnteredListener: ((String?) -> Unit)? = null
        private var onInputFocusRemovedListener: ((Boolean) -> Unit)? = null

        override fun createView(): TextInputField {
            val view = TextInputField(context, null)
            view.hint = title
            view.helperText = hint
            view.maskPattern = attrs["mask"]?.prepareMask()
            view.allCaps = allCaps
            view.inputType = inputType
            view.minLength = attrs["min"]?.toIntOrNull() ?: 0
            view.maxLength = attrs["max"]?.toIntOrNull() ?: 999
            // An explicit setDefaultValue takes precedence over the default-value attribute.
            // patternException is not set here and stays null until updatePatterns is called.
            view.defaultValue = this.defaultValue ?: attrs["default-value"]
            view.pattern = attrs["pattern"]?.prepareMask()
            view.rtl = rtl
            view.onTextEnteredListener = this.onTextEnteredListener
            view.onInputFocusRemovedListener = onInputFocusRemovedListener
            view.placeholder = placeholder
            return view
        }

        fun setTitle(title: String): InputFieldBuilder {
            this.title = title
            return this
        }

        fun setHint(hint: String?): InputFieldBuilder {
            this.hint = hint ?: ""
            return this
        }

        fun setAllCaps(allCaps: Boolean): InputFieldBuilder {
            this.allCaps = allCaps
            return this
        }

        fun setInputType(inputType: Int?): InputFieldBuilder {
            this.inputType = inputType
            return this
        }

        fun setAttrs(attrs: Map<String, String>): InputFieldBuilder {
            this.attrs = attrs
            return this
        }

        fun setDefaultValue(defaultValue: String?): InputFieldBuilder {
            this.defaultValue = defaultValue
            return this
        }

        fun setOnTextEnteredListener(onTextEntered: (String?) -> Unit): InputFieldBuilder {
            this.onTextEnteredListener = onTextEntered
            return this
        }

        fun setPlaceholder(text: String?): InputFieldBuilder {
            this.placeholder = text
            return this
        }

        fun setOnInputFocusRemovedListener(onInputFocusRemoved: (Boolean) -> Unit): InputFieldBuilder {
            this.onInputFocusRemovedListener = onInputFocusRemoved
            return this
        }

    }

}
