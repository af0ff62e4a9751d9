/*
 * Builds each DialogFactory dialog from a WrappedContext, using one of two popup kinds:
 * PopupBottomSheetDialogFragment for notifications with optional extras, and
 * PopupAlertDialogFragment for icon, title, text and button alerts. Text comes from three sources:
 * Android string resources resolved at once through the context, TranslatableText wrapping a
 * resource id or raw string, and TranslatableText holding a translation key. The resultKey is
 * passed through unchanged so the caller can match the dialog's result. Every build reads the
 * context through getContext, so the wrapper must hold a usable context when a method is called.
 */
package app.balance.dialog

import androidx.appcompat.app.AppCompatDialogFragment
import app.domain.text.TranslatableText
import app.domain.text.WrappedString
import app.model.payout.ImageResOrAttr
import app.model.payout.MinBalance
import app.universal.popup.PopupAlertDialogFragment
import brarono.app.R
import contextwrap.WrappedContext
import brarono.app.core.data.model.balance.LowBalanceNotification
import brarono.app.core.data.model.balance.PlayRealMoneyNotification
import popup.dialog.PopupBottomSheetDialogFragment

class DialogFactoryImpl(private val wrappedContext: WrappedContext) : DialogFactory {

    override fun lowBalanceWarning(
        resultKey: String,
        notification: LowBalanceNotification
    ): AppCompatDialogFragment {
        // Dispatches on notification.type. Type 0 gives the bottom sheet, and types 1 and 2 give
        // an alert. Any other value, for example 3, throws IllegalStateException through error()
        // instead of returning a dialog.
        return when (notification.type) {
            0 -> {
                // The sheet's optional parts follow the notification. The min-bet row appears only
                // when minAmount is non-null and non-empty, and the bonus action appears only when
                // hasBonuses is true. When hasGoBack is true, a go-back button is added and an
                // action click no longer closes the sheet.
                PopupBottomSheetDialogFragment.create(
                    resultKey = resultKey,
                    icon = ImageResOrAttr(R.drawable.baseline_info_24),
                    title = TranslatableText(translationKey = "error_message.coupon.not_enough_money"),
                    description = TranslatableText(WrappedString.Raw(notification.description)),
                    minBalance = notification.minAmount?.takeIf { it.isNotEmpty() }?.let { amount ->
                        MinBalance(
                            TranslatableText(translationKey = "casino.min_bet_amount"),
                            amount
                        )
                    },
                    action = getContext().getString(R.string.common_got_it),
                    secondAction = TranslatableText(translationKey = "error_message.coupon.use_bonus")
                        .takeIf { notification.hasBonuses },
                    isCloseButtonEnabled = notification.isDismissible,
                    isCloseOnActionClick = !notification.hasGoBack,
                    goBackButtonTitle = getContext().getString(R.string.common_go_back)
                        .takeIf { notification.hasGoBack }
                )
            }

            // Types 1 and 2 share one alert and differ only in its description. Type 2 uses a
            // fixed global message, while type 1 formats minAmount into error_dialog_add_on; for
            // example, minAmount "10" is inserted into that string as its format argument.
            1, 2 -> {
                PopupAlertDialogFragment.newInstance(
                    resultKey,
                    R.drawable.circle_baseline_alert_24,
                    getContext().getString(R.string.common_not_enough_money),
                    TranslatableText(
                        WrappedString.Raw(
                            if (notification.type == 2) {
                                getContext().getString(R.string.error_dialog_add_on_global)
                            } else getContext().getString(
                                R.string.error_dialog_add_on,
                                notification.minAmount
                            )
                        )
                    ),
                    getContext().getString(R.string.common_got_it)
                )
            }

            else -> error("Unknown low balance notification type!")
        }
    }

    /**
     * Always a bottom sheet that closes on action click. As with type 0 of lowBalanceWarning, it
     * shows the min-amount row only for a non-empty minAmount and the bonus action only when
     * hasBonuses is true. It passes no close-button or go-back settings.
     */
    override fun playRealMoneyPrompt(
        resultKey: String,
        notification: PlayRealMoneyNotification
    ): AppCompatDialogFragment {
        return PopupBottomSheetDialogFragment.create(
            resultKey = resultKey,
            icon = ImageResOrAttr(R.drawable.baseline_info_24),
            title = TranslatableText(WrappedString.ResourceString(R.string.title_playing_real_money)),
            description = TranslatableText(WrappedString.ResourceString(R.string.description_playing_real_money)),
            minBalance = notification.minAmount?.takeIf { it.isNotEmpty() }?.let { amount ->
                MinBalance(
                    TranslatableText(WrappedString.ResourceString(R.string.common_min_amount)),
                    amount
                )
            },
            action = getContext().getString(R.string.play_for_real_money),
            secondAction = TranslatableText(translationKey = "error_message.coupon.use_bonus")
                .takeIf { notification.hasBonuses },
            isCloseOnActionClick = true
        )
    }

    override fun accountBlocked(resultKey: String): AppCompatDialogFragment {
        return PopupAlertDialogFragment.newInstance(
            resultKey,
            R.drawable.ic_user_blocked,
            getContext().getString(R.string.common_account_blocked),
            TranslatableText(WrappedString.ResourceString(R.string.profile_max_failed_attempts_description)),
            getContext().getString(R.string.common_fine),
            false
        )
    }

    /**
     * Leaves out the description by passing btnTitle by name, and sets isCancelable to false by
     * name.
     */
    override fun paymentError(resultKey: String): AppCompatDialogFragment {
        return PopupAlertDialogFragment.newInstance(
            resultKey,
            R.drawable.ic_locked,
            getContext().getString(R.string.bf_payment_error),
            btnTitle = getContext().getString(R.string.common_ok),
            isCancelable = false
        )
    }

    /**
     * The email and phone duplicate dialogs share a title and button and differ only in their icon
     * and the translation key of the description.
     */
    override fun duplicateEmailError(resultKey: String): AppCompatDialogFragment {
        return PopupAlertDialogFragment.newInstance(
            resultKey,
            R.drawable.ic_at_sign,
            getContext().getString(R.string.common_duplicate_error),
            TranslatableText(translationKey = "popup.duplicate_error_email_description"),
            getContext().getString(R.string.common_understand)
        )
    }

    override fun duplicatePhoneError(resultKey: String): AppCompatDialogFragment {
        return PopupAlertDialogFragment.newInstance(
            resultKey,
            R.drawable.ic_phone,
            getContext().getString(R.string.common_duplicate_error),
            TranslatableText(translationKey = "popup.duplicate_error_phone_description"),
            getContext().getString(R.string.common_understand)
        )
    }

    override fun withdrawalRestricted(resultKey: String): AppCompatDialogFragment {
        return PopupAlertDialogFragment.newInstance(
            resultKey,
            R.drawable.ic_locked,
            getContext().getString(R.string.title_withdraw_stopped),
            TranslatableText(WrappedString.ResourceString(R.string.description_withdraw_stopped)),
            getContext().getString(R.string.common_ok)
        )
    }

    /**
     * Reads the context from wrappedContext on each call instead of caching it, so every string
     * lookup uses whatever context the wrapper holds at that moment.
     */
    private fun getContext() = wrappedContext.getContext()

    private companion object
}
