package coupon.error

/**
 * Sent after confirm; the dialog dismisses itself when it receives it.
 */
data object DismissSignal : CouponErrorDialogUiSignal()
