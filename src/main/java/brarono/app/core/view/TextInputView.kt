/*
 * Form field that wraps a Material TextInputLayout and is configured from XML attributes, with a
 * status icon slot (startIcon), a secondary icon (endIcon) and a lock state. The constructor reads
 * the mode, icon, hint, error, input type, required and locked values. In standard mode the field
 * stays editable and forwards text to onTextChangedIfEditable; in button mode the whole view
 * becomes clickable and calls onClickedIfClickable. setHint, setErrorText and setLocked run last,
 * so the attribute values take the same paths as later calls. Every icon visibility change ends
 * with updatePadding, which reserves room for the icons that are shown.
 */
package brarono.app.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputLayout
import app.binding13.IconInputBinding
import app.coroutines.clearError
import app.coroutines.dpToPx
import app.coroutines.resolveThemeAttrData
import app.coroutines.resolveThemeAttrResourceId
import app.coroutines.setTextWithHintAnimation
import filters.CustomInputFilter
import app.bootstrap.AttrIds
import app.bootstrap.DrawableRes
import app.bootstrap.AttrRes
import java.util.Locale

@Suppress("DuplicatedCode")
class TextInputView : ConstraintLayout {

    private val binding: IconInputBinding

    /**
     * MODE_STANDARD is 0 and MODE_BUTTON is 1. Any other value gets neither branch's setup, either
     * in the constructor or in setLocked.
     */
    private val inputMode: Int
    /**
     * Read once from attributes; when true, setHint appends an asterisk in the theme's error
     * color.
     */
    private val required: Boolean
    private var filterEnabled: Boolean = false

    /**
     * Defines whether the error should be cleared when the text of the input field changes
     */
    var clearErrorOnTextChanged = true
    /**
     * Icon from attributes, shown in startIcon while the field is unlocked; the lock icon replaces
     * it while locked.
     */
    private var iconDrawable: Drawable? = null

    var onTextChangedIfEditable: ((String) -> Unit)? = null
    var onClickedIfClickable: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = IconInputBinding.inflate(LayoutInflater.from(context), this)
        clearErrorOnTextChanged = true

        val a = context.obtainStyledAttributes(attrs, AttrIds.TextInputView)
        inputMode = a.getInt(AttrIds.TextInputView_textInput_mode, 0)
        iconDrawable = a.getDrawable(AttrIds.TextInputView_textInput_icon)
        val hint = a.getString(AttrIds.TextInputView_textInput_hint)
        val error = a.getString(AttrIds.TextInputView_textInput_errorText)
        val inputType = a.getInt(AttrIds.TextInputView_textInput_inputType, InputType.TYPE_NULL)
        required = a.getBoolean(AttrIds.TextInputView_textInput_requiredField, false)
        val locked = a.getBoolean(AttrIds.TextInputView_textInput_locked, false)
        filterEnabled = a.getBoolean(AttrIds.TextInputView_textInput_filterEnabled, false)
        a.recycle()

        if (inputType != InputType.TYPE_NULL) {
            // Only the exact text-password type gets the visibility toggle, and only in standard
            // mode when not locked; its tint follows the theme's hint color.
            if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                if (inputMode == 0 && !locked) {
                    binding.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    binding.inputLayout.setEndIconTintList(
                        ColorStateList.valueOf(
                            context.resolveThemeAttrData(
                                android.R.attr.textColorHint,
                            ),
                        ),
                    )
                }
            }
            binding.inputLayout.editText?.inputType = inputType
        }

        // The EditText's filters are replaced only when at least one filter is enabled; otherwise
        // its existing filters stay.
        val filters = mutableListOf<InputFilter>()
        if (filterEnabled) filters.add(CustomInputFilter())

        if (filters.isNotEmpty()) {
            binding.inputLayout.editText?.filters = filters.toTypedArray()
        }

        // This watcher is added before the mode-specific one, so on each change the error is
        // cleared before onTextChangedIfEditable sees the new text.
        binding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (clearErrorOnTextChanged) binding.inputLayout.clearError()
            }
        })

        when (inputMode) {
            MODE_STANDARD -> {
                binding.inputLayout.editText?.isEnabled = true
                binding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable?) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // A null sequence is reported as an empty string, so the callback always
                        // receives a non-null String.
                        s?.toString()?.let { text ->
                            onTextChangedIfEditable?.invoke(text)
                        } ?: onTextChangedIfEditable?.invoke("")
                    }
                })
            }
            MODE_BUTTON -> {
                // The EditText gives up clicks, focus and long presses and is disabled, so taps
                // are handled by this layout's click listener.
                binding.inputLayout.editText?.isClickable = false
                binding.inputLayout.editText?.isFocusable = false
                binding.inputLayout.editText?.isFocusableInTouchMode = false
                binding.inputLayout.editText?.isLongClickable = false
                binding.inputLayout.editText?.isEnabled = false

                // 设置整个视图可点击
                isClickable = true
                isFocusable = true
                // Gives the button-mode field the theme's selectable-item touch feedback.
                setBackgroundResource(context.resolveThemeAttrResourceId(AttrRes.selectableItemBackground))
                setOnClickListener { onClickedIfClickable?.invoke() }
            }
        }

        setHint(hint)
        setErrorText(error)
        setLocked(locked)
    }

    private fun updatePadding() {
        // The end side reserves 40dp for each visible icon plus a 4dp margin. E.g. with both icons
        // visible the end padding is 84dp and the start padding 4dp, with 12dp at the top and
        // bottom.
        val iconSize = context.dpToPx(40)
        val margin = context.dpToPx(4)

        // Both icons are placed at the end side of the input field
        val paddingStart = margin
        val paddingEnd = margin +
            (if (binding.startIcon.visibility == View.VISIBLE) iconSize else 0) +
            (if (binding.endIcon.visibility == View.VISIBLE) iconSize else 0)

        val defaultPadding = context.dpToPx(12)
        // The direction comes from the default locale, not from the view's own layout direction;
        // in RTL the end padding goes on the left.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            binding.inputLayout.editText?.setPadding(paddingEnd, defaultPadding, paddingStart, defaultPadding)
        } else {
            binding.inputLayout.editText?.setPadding(paddingStart, defaultPadding, paddingEnd, defaultPadding)
        }
    }

    /**
     * Sets the secondary icon and an optional click handler for it
     */
    fun setSecondaryIcon(icon: Drawable?, onIconClicked: (() -> Unit)? = null) {
        // A null icon hides the slot with GONE, and updatePadding then frees its space.
        binding.endIcon.visibility = if (icon != null) View.VISIBLE else View.GONE
        binding.endIcon.setImageDrawable(icon)
        updatePadding()

        // 统一处理图标点击事件
        if (onIconClicked != null) {
            // Without a handler the icon is disabled and its listener removed, so an earlier
            // handler does not stay attached.
            binding.endIcon.isEnabled = true
            binding.endIcon.setOnClickListener { onIconClicked() }
        } else {
            binding.endIcon.isEnabled = false
            binding.endIcon.setOnClickListener(null)
        }
    }

    /**
     * Puts [text] into the input field; the hint moves up without its animation.
     */
    fun setText(text: CharSequence?) {
        binding.inputLayout.setTextWithHintAnimation(text)
    }

    /**
     * Sets an error message to be displayed below the input field, with the option to animate the appearance of the error
     */
    fun setErrorText(text: CharSequence?, animated: Boolean = false) {
        // Null clears any shown error; non-null text replaces it.
        text?.let { binding.inputLayout.error = it } ?: binding.inputLayout.clearError()
    }

    /**
     * Sets an error message to be displayed below the input field
     */
    fun setError(text: CharSequence?) {
        text?.let { binding.inputLayout.error = it } ?: binding.inputLayout.clearError()
    }

    /**
     * Sets the hint text to be displayed in the input field, and optionally displays an asterisk if the field is required
     */
    fun setHint(hint: CharSequence?) {
        // A null hint becomes empty, so a required field without a hint shows only the asterisk.
        val builder = SpannableStringBuilder().append(hint ?: "")

        if (required) {
            val color = context.resolveThemeAttrData(AttrRes.colorError)
            val spanUI = ForegroundColorSpan(color)
            val start = builder.length
            builder.append("*")
            // The span covers only the asterisk. E.g. hint "Name" gives "Name*" with the color
            // span from index 4 to 5.
            builder.setSpan(spanUI, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.inputLayout.hint = builder
    }

    /**
     * Sets whether the input field is locked or not
     */
    fun setLocked(locked: Boolean) {
        // Standard mode locks by disabling the EditText; button mode disables this whole view, so
        // its click listener stops firing.
        when (inputMode) {
            MODE_STANDARD -> {
                binding.inputLayout.editText?.isEnabled = !locked
            }
            MODE_BUTTON -> {
                this.isEnabled = !locked
            }
        }

        // Handle icon visibility
        if (locked) {
            binding.startIcon.visibility = View.VISIBLE
            binding.startIcon.setImageResource(DrawableRes.ic_lock)
        } else {
            binding.startIcon.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
            binding.startIcon.setImageDrawable(iconDrawable)
        }

        // Icon visibility may have just changed, so the end padding is worked out again.
        updatePadding()
    }

    private companion object {
        private const val MODE_STANDARD = 0
        private const val MODE_BUTTON = 1
    }
}
