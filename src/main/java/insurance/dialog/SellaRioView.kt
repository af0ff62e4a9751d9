/*
 * Declares the commands the presenter sends to the insurance screen. Their Moxy strategies decide
 * what is replayed when the view is re-attached. Most commands keep only their latest call.
 * dismiss is skipped, so it never replays.
 */
package insurance.dialog

import app.core.viewmodel.LoadingView
import app.domain.text.WrappedString
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

typealias InsurancePercent = Int

typealias CurrentPercent = Int

typealias InfoBtnVisible = Boolean

interface SellaRioView : LoadingView, MvpView {

    @AddToEndSingle
    fun showInsurancePercent(percent: InsurancePercent)

    @AddToEndSingle
    fun setConfirmEnabled(enable: Boolean)

    @AddToEndSingle
    fun showCouponAmount(formattedAmount: String)

    /**
     * Both state switches share one tag, so only the latest of the two is kept and replayed.
     */
    @StateStrategyType(tag = "insurance_state", value = AddToEndSingleTagStrategy::class)
    fun showInsuranceState()

    @StateStrategyType(tag = "insurance_state", value = AddToEndSingleTagStrategy::class)
    fun showResultState()

    @AddToEndSingle
    fun showInsuranceDetails(
        couponId: Long,
        couponFormatAmount: String,
        coefficient: String,
        insurancePercent: InsurancePercent,
        currentPercent: CurrentPercent,
    )

    /**
     * Success and error share a tag, so a retry result replaces the earlier error on replay.
     */
    @StateStrategyType(tag = "result", value = AddToEndSingleTagStrategy::class)
    fun showInsuranceResult(couponId: Long)

    @StateStrategyType(tag = "result", value = AddToEndSingleTagStrategy::class)
    fun showErrorMessage(errorMessage: WrappedString)

    @AddToEndSingle
    fun setInfoButtonVisible(infoBtnVisibility: InfoBtnVisible)

    @Skip
    fun dismiss()
}
