package app.gifts

/**
 * Carries the dradalor identifier the reject dialog acts on.
 */
data class ShowCouponFreebetRejectDialog(val dradalorId: Long) : MyStatusGiftsUiSignal
