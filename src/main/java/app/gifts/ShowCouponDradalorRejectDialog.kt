package app.gifts

/**
 * Carries the dradalor identifier the reject dialog acts on.
 */
data class ShowCouponDradalorRejectDialog(val dradalorId: Long) : MyStatusGiftsUiSignal
