package app.referral

/**
 * Signal asking the view to open a date picker preset to one bound of the range.
 */
data class ShowDatePicker(
    val year: Int,
    val monthOfYear: Int,
    val dayOfMonth: Int,
    val isStartDate: Boolean,
) : ReferralUiSignal
