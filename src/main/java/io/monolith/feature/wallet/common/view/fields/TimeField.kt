/*
 * Provides a form field for entering a time of day, which fills itself from a picker dialog and
 * reports each text change to a listener. The Builder creates the view and sets its format, hint,
 * helper text and listener. setUp must run afterwards, because it copies those values into the
 * layout and attaches the text watcher and the click handler. A click opens the picker, and the
 * chosen time is written as text, which fires the watcher and so the listener.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.binding11.EditInputBinding
import app.res.live.TimePickerDialogFragment
import extensions.findActivity
import app.coroutines.getResIdFromAttr as resolveAttr
import app.bootstrap.AttrRes

class TimeField(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet),
    InputField {

    /**
     * These are the only accepted formats: with seconds or without.
     */
    private val formats = listOf("%s:%s:%s", "%s:%s")

    /**
     * This holds the format after the Builder has replaced "__" with "%s", so "__:__:__" arrives
     * here as "%s:%s:%s".
     */
    private var format: String = ""
    private var timeListener: ((String) -> Unit)? = null
    private var hint: String = ""
    private var helperText: String = ""

    private val binding = EditInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Any unknown value, including the empty default, falls back to hours and minutes without
     * seconds.
     */
    private val resolvedFormat: String
        get() = if (format in formats) format else formats[1]

    /**
     * This controls both whether the picker asks for seconds and whether formatTime writes them.
     */
    private val secondsEnabled: Boolean
        get() = resolvedFormat == formats[0]

    /**
     * Each part below 10 gets a leading zero, so (7, 5, 3) gives "07:05:03", or "07:05" when
     * seconds are off.
     */
    private fun formatTime(hours: Int, minutes: Int, seconds: Int): String {
        val h = if (hours > 9) "$hours" else "0$hours"
        val m = if (minutes > 9) "$minutes" else "0$minutes"
        val s = if (seconds > 9) "$seconds" else "0$seconds"

        return if (secondsEnabled) {
            "%s:%s:%s".format(h, m, s)
        } else {
            "%s:%s".format(h, m)
        }
    }

    private fun openTimePicker(view: View) {
        // Outside a FragmentActivity the click does nothing and shows no dialog.
        val activity = context.findActivity() as? FragmentActivity ?: return
        val fragmentManager = activity.supportFragmentManager ?: return
        TimePickerDialogFragment.show(fragmentManager, secondsEnabled) { hours, minutes, seconds ->
            binding.editText.setText(formatTime(hours, minutes, seconds))
        }
    }

    override fun setUp() {
        setBackgroundResource(context.resolveAttr(AttrRes.fieldBackground))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each edit reports the full current text, including text written by the picker; null
            // text is reported as "".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                timeListener?.invoke(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        setOnClickListener(::openTimePicker)
        // These fields are read here rather than in init, because createView assigns them after
        // construction.
        binding.inputLayout.hint = hint
        binding.inputLayout.helperText = helperText
    }

    // InputField implementation
    override val view: TimeField get() = this

    class Builder(context: Context, name: String) : InputField.FieldBuilder<TimeField>(context, name) {
        private var title: String = ""
        private var hint: String = ""
        private var listener: ((String) -> Unit)? = null
        private var attributes: Map<String, String> = emptyMap()

        fun setTitle(text: String) = apply { title = text }
        fun setHint(text: String?) = apply { hint = text.orEmpty() }
        fun setTimeListener(listener: (String) -> Unit) = apply { this.listener = listener }
        fun setAttributes(attributes: Map<String, String>) = apply { this.attributes = attributes }

        override fun createView(): TimeField = TimeField(context, null).apply {
            // The Builder's hint becomes helper text, and its title becomes the layout hint.
            this.helperText = this@Builder.hint
            this.hint = this@Builder.title
            // A missing attribute gives "", which resolvedFormat treats as hours and minutes.
            this.format = this@Builder.attributes["format"]?.replace("__", "%s").orEmpty()
            this.timeListener = this@Builder.listener
        }
    }
}
