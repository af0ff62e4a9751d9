/*
 * Provides a masked numeric input that serves as an InputField, configured by its Builder, which
 * copies the title, mask, callbacks and attribute values such as min, max and pattern into private
 * fields before create calls setUp. setUp wires a mask listener that strips whitespace from each
 * text, checks it against the length bounds and pattern, and reports the text or null through
 * textCallback. Gaining focus clears the error and shows the placeholder, and losing focus reports
 * whether the field is empty. The current text is saved on detach and restored on attach.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding11.CodeInputBinding
import app.coroutines.addMaskedTextListenerToLayout
import app.coroutines.disableInteraction
import app.coroutines.getEditTextString
import app.coroutines.withoutWhiteSpaces as removeWhitespace
import app.coroutines.setLayoutOnFocusChangedListener
import extensions.setLayoutText
import app.wallet.util.normalizeEscapes
import logging.Logger

class MaskedNumberView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), InputField {

    private val binding = CodeInputBinding.inflate(LayoutInflater.from(context), this)

    private var hint: String = ""
    private var helperText: String = ""
    private var mask: String = ""
    private var placeholder: String? = ""
    /**
     * attrDefaultValue comes from the default-value attribute and, when non-empty, locks the field
     * in setUp; defaultValue only prefills it.
     */
    private var attrDefaultValue: String? = null
    private var defaultValue: String? = null
    private var minLength: Int = 0
    private var maxLength: Int = 999
    private var fixLtrTextDirection: Boolean = false
    private var focusChangeListener: ((isEmpty: Boolean) -> Unit)? = null
    private var textCallback: ((String?) -> Unit)? = null
    private var pattern: String? = null
    private var detachedText: String? = null

    // Returns the text without whitespace if it fits the length bounds and the pattern, otherwise null.
    private fun filterInput(rawText: String, min: Int, max: Int, pattern: String?): String? {
        // Empty input is rejected even when minLength is 0, so a cleared field always reports
        // null.
        if (rawText.isEmpty()) {
            return null
        }

        // For example, with min 4, max 6 and no pattern, "12 34" becomes "1234", which has length
        // 4 and is returned, while "12" gives null.
        val text = rawText.removeWhitespace()

        if (text.length !in min..max) {
            return null
        }

        pattern?.let {
            // containsMatchIn accepts a match anywhere in the text, so a pattern without anchors
            // does not constrain the whole value. The regex is compiled again on every text
            // change, and an invalid pattern throws here.
            val regex = Regex(pattern)
            if (!regex.containsMatchIn(text)) {
                return null
            }
        }

        return text
    }

    override val view: MaskedNumberView
        get() = this

    override fun setUp() {
        binding.inputLayout.editText?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.inputLayout.hint = hint
        binding.inputLayout.helperText = helperText
        if (fixLtrTextDirection) {
            binding.inputLayout.editText?.textDirection = View.TEXT_DIRECTION_LTR
        }

        Logger.i("mask [$mask] min [$minLength] max[$maxLength] pattern [$pattern]")

        // Each text from the mask listener is filtered with the bounds and pattern set by the
        // Builder, so the callback gets null for any out-of-range or non-matching input.
        binding.inputLayout.addMaskedTextListenerToLayout(mask) { text: String ->
            val filtered = filterInput(
                rawText = text,
                min = minLength,
                max = maxLength,
                pattern = pattern

            )
            textCallback?.invoke(filtered)
        }

        binding.inputLayout.setLayoutOnFocusChangedListener {
            if (it) {
                binding.inputLayout.error = null
                binding.inputLayout.editText?.hint = placeholder
            } else {
                // Emptiness is taken from the raw layout text, not the filtered value, so a
                // non-empty but invalid entry reports false.
                focusChangeListener?.invoke(binding.inputLayout.getEditTextString().isEmpty())
                binding.inputLayout.editText?.hint = null
            }
        }
        // defaultValue is written first, and a non-empty attrDefaultValue then overwrites it and
        // disables interaction, so the attribute wins when both are set.
        defaultValue?.let {
            if (it.isNotEmpty()) {
                binding.inputLayout.setLayoutText(defaultValue)
            }
        }
        attrDefaultValue?.let {
            if (it.isNotEmpty()) {
                binding.inputLayout.setLayoutText(attrDefaultValue)
                binding.inputLayout.disableInteraction()
            }
        }
    }

    override fun showError(message: String) {
        binding.inputLayout.error = message
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // detachedText is cleared after use, so a later attach with no detach in between does not
        // write stale text again.
        detachedText?.let { binding.editText.setText(it) }
        detachedText = null
    }

    override fun onDetachedFromWindow() {
        // The text is cleared on detach and put back when the view is attached again, so a
        // reattached view keeps the earlier input.
        detachedText = binding.editText.text?.toString()
        binding.editText.setText("")
        super.onDetachedFromWindow()
    }

    /**
     * Disabling the frame does not disable its children, so the inner layout is switched
     * explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputLayout.isEnabled = enabled
    }

    class Builder(context: Context, name: String) :
        InputField.FieldBuilder<MaskedNumberView>(context, name) {
        private var title: String = ""
        private var hint: String = ""
        private var placeholder: String? = ""
        private var mask: String = ""
        private var textCallback: ((String?) -> Unit)? = null
        private var focusCallback: ((isEmpty: Boolean) -> Unit)? = null
        private var attributes: Map<String, String>? = null
        private var defaultValue: String? = null
        private var fixLtrTextDirection: Boolean = false

        fun setFixLtrTextDirection(fixLtrTextDirection: Boolean = true): Builder {
            this.fixLtrTextDirection = fixLtrTextDirection
            return this
        }

        fun setAttributes(attrs: Map<String, String>): Builder {
            this.attributes = attrs
            return this
        }

        fun setDefaultValue(defaultValue: String?): Builder {
            this.defaultValue = defaultValue
            return this
        }

        fun setHint(hint: String?) = apply { this.hint = hint ?: "" }

        fun setMask(mask: String) = apply { this.mask = mask }

        fun setFocusCallback(onInputFocusRemoved: (isEmpty: Boolean) -> Unit) =
            apply { this.focusCallback = onInputFocusRemoved }

        fun setTextCallback(onTextEntered: (text: String?) -> Unit) =
            apply { this.textCallback = onTextEntered }

        fun setPlaceholder(placeholder: String?) = apply { this.placeholder = placeholder }

        fun setTitle(title: String) = apply { this.title = title }

        /**
         * The Builder's title becomes the layout hint and the Builder's hint becomes the helper
         * text.
         */
        override fun createView(): MaskedNumberView {
            return MaskedNumberView(context, null).also { masked ->
                masked.hint = title
                masked.helperText = hint
                masked.mask = mask
                // min and max fall back to 0 and 999 when the attribute is absent or not an
                // integer; for example, max "abc" gives 999.
                masked.minLength = attributes?.get("min")?.toIntOrNull() ?: 0
                masked.maxLength = attributes?.get("max")?.toIntOrNull() ?: 999
                masked.attrDefaultValue = attributes?.get("default-value")
                // An explicit setDefaultValue wins over the defaultValue attribute, while the
                // separate default-value attribute feeds attrDefaultValue instead.
                masked.defaultValue = defaultValue ?: attributes?.get("defaultValue")
                // The pattern is stored after normalizeEscapes, and filterInput compiles that
                // result as the regex.
                masked.pattern = attributes?.get("pattern")
                    ?.normalizeEscapes()
                masked.placeholder = placeholder
                masked.fixLtrTextDirection = fixLtrTextDirection
                masked.textCallback = textCallback
                masked.focusChangeListener = focusCallback
            }
        }
    }
}
