/*
 * Base type for the one-off events the coupon error view model sends.
 */
package coupon.error

import chat.signal.UiSignal

sealed class CouponErrorDialogUiSignal : UiSignal
