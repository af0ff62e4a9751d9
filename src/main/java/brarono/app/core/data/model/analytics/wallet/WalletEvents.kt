package brarono.app.core.data.model.analytics.wallet

import brarono.app.core.data.model.analytics.MixpanelEvent
import brarono.app.core.data.model.analytics.MixpanelParam
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.wallet.PayoutP2pInfo
import brarono.app.core.data.model.wallet.RefillP2pInfo
import brarono.app.core.data.model.wallet.WalletFlowData

class FlowIdParam(value: String?) : MixpanelParam<String?>("flow_id", value)
class CurrencyParam(value: String?) : MixpanelParam<String?>("currency", value)
class PaymentMethodParam(value: String?) : MixpanelParam<String?>("payment_method", value)
class MinAmountParam(value: Double?) : MixpanelParam<Double?>("min_amount", value)
class BalanceParam(value: Double?) : MixpanelParam<Double?>("balance", value)
class RequestIdParam(value: Long?) : MixpanelParam<Long?>("request_id", value)
class RefillIdParam(value: Long?) : MixpanelParam<Long?>("refill_id", value)
class CardSavedParam(value: Boolean) : MixpanelParam<String?>("card_saved", value.toYesOrNo())
class SplitPayoutParam(value: Boolean) : MixpanelParam<String?>("split_payout", value.toYesOrNo())
class TransactionParam(value: String?) : MixpanelParam<String?>("transaction", value)
class PayoutStatusParam(value: String?) : MixpanelParam<String?>("payout_status", value)
class NotificationIdParam(value: Long) : MixpanelParam<Long>("notification_id", value)
class CountPayoutRequestParam(value: Int) : MixpanelParam<Int>("count_payout_request", value)
class CountOtherCardRequestParam(value: Int) : MixpanelParam<Int>("count_other_card_request", value)
class CountOwnCardRequestParam(value: Int) : MixpanelParam<Int>("count_own_card_request", value)
class PaymentPercParam(value: Int) : MixpanelParam<Int>("payment_perc", value)

/** The method, currency and balance of the wallet flow that an event comes from. */
private fun WalletFlowData.params() = listOf(
    PaymentMethodParam(walletMethod.name), CurrencyParam(currency), BalanceParam(balanceAsDouble),
)

/**
 * A step of a refill by method: the flow's method, the amount entered and the flow id, then the
 * event's own params. A null info (a P2P screen opened without a flow) sends the flow id alone.
 */
abstract class DepositP2pEvent(name: String, info: RefillP2pInfo?, flowId: String?, vararg extra: MixpanelParam<*>) :
    MixpanelEvent(
        name,
        info?.let { it.walletData.params() + AmountParam(it.amount) + MinAmountParam(it.minAmount) }.orEmpty() +
            FlowIdParam(flowId) + extra,
    )

/** The refill result that the socket reported. */
abstract class DepositRefilledEvent(
    name: String, refill: RefillResultPopup.RefillInfo, flowId: String?, refillId: Long?, vararg extra: MixpanelParam<*>,
) : MixpanelEvent(
    name,
    listOf(AmountParam(refill.refillAmount), BalanceParam(refill.balanceAmount), FlowIdParam(flowId), RefillIdParam(refillId)) + extra,
)

/** A step of a payout by method, with the card and split-payout choices. */
abstract class PayoutP2pEvent(name: String, info: PayoutP2pInfo, flowId: String?, vararg extra: MixpanelParam<*>) :
    MixpanelEvent(
        name,
        info.walletData.params() + AmountParam(info.amount) + MinAmountParam(info.minAmount) +
            CardSavedParam(info.cardSaved) + SplitPayoutParam(info.splitPayout) + FlowIdParam(flowId) + extra,
    )

/** A payout request, and the sub-payout that the event is about when there is one. */
abstract class PayoutRequestEvent(
    name: String,
    payout: PayoutConfirmationInfo,
    subPayout: PayoutConfirmationInfo.SubPayout?,
    flowId: String?,
    vararg extra: MixpanelParam<*>,
) : MixpanelEvent(
    name,
    listOf(TransactionParam(payout.numberTransaction), AmountParam(subPayout?.amount ?: payout.amount),
        PayoutStatusParam(subPayout?.payoutStatus ?: payout.payoutStatus), PayoutIdParam(subPayout?.transaction),
        FlowIdParam(flowId)) + extra,
)

/** The "payout paid" notification popup. */
abstract class PayoutNotificationEvent(name: String, notification: Notification, flowId: String?, vararg extra: MixpanelParam<*>) :
    MixpanelEvent(name, listOf(NotificationIdParam(notification.id), FlowIdParam(flowId)) + extra)
