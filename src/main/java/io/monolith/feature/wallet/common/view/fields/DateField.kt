/*
 * A date input that opens a themed DatePickerDialog on tap, shows the chosen day in a display
 * pattern and reports it to onDateChanged in a server pattern. DateFieldBuilder is the only shown
 * code that fills the private state, inside createView: title, date bounds, listener and, when the
 * attrs carry "dateFormat", the server pattern, start date and optionally the display pattern.
 * setUp must then run to attach the click handler and title. The calendar is shared between picker
 * opening and picker callback, so each choice becomes the next opening date.
 */
package io.monolith.feature.wallet.common.view.fields

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding11.AmountInputBinding
import app.bootstrap.ColorRes
import app.coroutines.getResIdFromAttr as getResourceIdFromAttr
import app.bootstrap.AttrRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Paddings and name pass through to InputField's defaults; only view is overridden, to return this
 * field.
 */
internal class DateField(
    context: Context,
    attrs: AttributeSet?
): FrameLayout(context, attrs), InputField {

    /**
     * Inflating with this as parent attaches the layout to the field, so no addView call is
     * needed.
     */
    private val binding = AmountInputBinding.inflate(LayoutInflater.from(context), this)

    private var title = ""
    private var hint = ""

    lateinit var onDateChanged: (String) -> Unit

    private var displayFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * Starts as the same instance as displayFormat, so both give the same text until createView
     * swaps one of them.
     */
    private var serverDateFormat: SimpleDateFormat = displayFormat

    private var minDateString: String? = null
    private var maxDateString: String? = null
    /**
     * Defaults to the current moment; the picker opens on its day and the callback overwrites it,
     * so a reopened picker starts from the last chosen date.
     */
    private var calendar: Calendar = Calendar.getInstance()

    override val paddingTopDp: Int
        get() = super.paddingTopDp

    override val paddingBottomDp: Int
        get() = super.paddingBottomDp

    override val paddingStartDp: Int
        get() = super.paddingStartDp

    override val paddingEndDp: Int
        get() = super.paddingEndDp

    override val name: String
        get() = super.name

    override val view: DateField
        get() = this

    private fun showDatePicker(view: View) {
        val dialog = DatePickerDialog(
            context,
            context.getResourceIdFromAttr(ColorRes.datePickerTheme),
            { _, year, month, day ->
                calendar.set(year, month, day)
                // Calendar.set takes the picker's zero-based month unchanged, so both formats
                // describe the day that was tapped.
                binding.editText.setText(displayFormat.format(calendar.time))
                val serverDate = serverDateFormat.format(calendar.time)
                onDateChanged(serverDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        minDateString?.let {
            // Bounds are parsed with the same pattern as the callback output, so dateFrom and
            // dateTo must be in the attrs "dateFormat" pattern; without that attr serverDateFormat
            // stays the dd.MM.yyyy display pattern.
            dialog.datePicker.minDate = serverDateFormat.parse(it).time
        }
        maxDateString?.let {
            // parse throws ParseException when dateTo does not match the pattern, and that
            // exception leaves showDatePicker before the dialog is shown.
            dialog.datePicker.maxDate = serverDateFormat.parse(it).time
        }
        dialog.show()
    }

    /**
     * Must run after createView, because title is only copied in by the builder.
     */
    override fun setUp() {
        setBackgroundResource(context.getResourceIdFromAttr(AttrRes.fieldBackground))

        // The whole frame is the touch target.
        setOnClickListener { showDatePicker(it) }

        binding.inputLayout.hint = title
    }

    override fun showError(message: String) {
        binding.inputLayout.error = message
    }

    /**
     * Collects values through chained setters; every setter returns the builder via apply.
     */
    internal class DateFieldBuilder(context: Context, name: String): InputField.FieldBuilder<DateField>(context, name) {

        private var title = ""
        private var hint = ""
        private var defaultDate = ""
        private lateinit var onDateChanged: (String) -> Unit
        private var useServerDateFormat = false
        private var attrs: Map<String, String> = mapOf()

        fun setTitle(title: String) = apply { this.title = title }
        fun setHint(hint: String?) = apply { this.hint = hint ?: "" }
        /**
         * Null becomes empty, and an empty string means no start date is parsed.
         */
        fun setDefaultDate(defaultDate: String?) = apply { this.defaultDate = defaultDate ?: "" }
        fun setOnDateChanged(listener: (String) -> Unit) = apply { this.onDateChanged = listener }
        fun setUseServerDateFormat(useServerDateFormat: Boolean) = apply { this.useServerDateFormat = useServerDateFormat }
        fun setAttrs(attrs: Map<String, String>) = apply { this.attrs = attrs }

        /**
         * Reads the lateinit onDateChanged, so setOnDateChanged must be called first or an
         * UninitializedPropertyAccessException is thrown.
         */
        override fun createView(): DateField {
            return DateField(context, null).apply {
                title = this@DateFieldBuilder.title
                hint = this@DateFieldBuilder.hint

                // A missing key leaves the bound null and the picker unbounded on that side.
                minDateString = attrs["dateFrom"]
                maxDateString = attrs["dateTo"]

                onDateChanged = this@DateFieldBuilder.onDateChanged

                val formatFromServer = attrs["dateFormat"]
                if (!formatFromServer.isNullOrEmpty()) {
                    // SimpleDateFormat uses "M" for months
                    val dateFormatString = formatFromServer.replace("m", "M")
                    serverDateFormat =
                        SimpleDateFormat(dateFormatString, Locale.getDefault())
                    // The default date is only applied when a server pattern exists, and it must
                    // match that pattern or parse throws.
                    if (defaultDate.isNotEmpty()) {
                        calendar = Calendar.getInstance()
                        calendar.time = SimpleDateFormat(
                            dateFormatString,
                            Locale.getDefault()
                        )
                            .parse(defaultDate)
                    }
                    // Without this flag the visible text keeps dd.MM.yyyy while the listener gets
                    // the server pattern.
                    if (useServerDateFormat) {
                        displayFormat = SimpleDateFormat(dateFormatString, Locale.getDefault())
                    }
                }
            }
        }
    }
}
