/*
 * Binds one Bet into a detail card that can show an insurance block, a screenshot arrow and an
 * error badge, each forwarding its click to a callback passed in by the owner. bind first hides
 * the arrow and insurance container, then turns them on from the Bet's insurance info, and finally
 * lets an error message override the arrow. Because a holder is reused for different Bets, bind
 * has to reset this state on every call.
 */
package coupon.bets

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes
import app.coroutines.loadImage
import app.coroutines.resolveAttrColor
import app.coroutines.setImageTint
import app.core.resources.StringRes
import app.databinding3.CardDetailBinding
import app.res2.AttrRes
import brarono.app.core.data.model.coupon.SellaRioAndScreenShotInfo
import brarono.app.core.data.model.coupon.response.Bet

class InsuranceBetViewHolder(
    private val binding: CardDetailBinding,
    private val onDismissBetClick: (Bet) -> Unit,
    private val onInsuranceBetClick: (SellaRioAndScreenShotInfo) -> Unit,
    private val onScreenShotClick: (Long?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Bet) = with(binding) {
        // Reset before the optional block so a recycled holder does not keep the previous Bet's
        // arrow or insurance container.
        arrowImage.isVisible = false
        rightContainer.isVisible = false
        item.insuranceAndScreenShotInfo?.let { couponInfo ->
            arrowImage.isVisible = true
            arrowImage.setOnClickListener { view -> onScreenShotClicked(item, view) }
            rightContainer.run {
                if (couponInfo.couponId != null) {
                    // couponInfo is the Bet's own info object, so this writes the odd title into
                    // the Bet itself, and the insurance click callback receives the object with
                    // that title set.
                    couponInfo.oddTitle = item.oddTitle
                    isVisible = true
                    setOnClickListener { view -> onInsuranceClicked(couponInfo, view) }
                    // A percent of zero leaves the container visible but not clickable.
                    isEnabled = couponInfo.insurancePercent > 0

                    if (couponInfo.insurancePercent == 100) {
                        flagImage.setImageTint(context.resolveAttrColor(AttrRes.colorInsuranceFull))
                        label.setTextColor(context.resolveAttrColor(AttrRes.colorInsuranceFull))
                        label.text = context.getString(StringRes.insurance_full)
                    } else {
                        flagImage.setImageTint(context.resolveAttrColor(ColorRes.colorInsurancePartial))
                        label.setTextColor(context.resolveAttrColor(ColorRes.colorInsurancePartial))

                        // Passes 100 minus the percent to the string, so an insurancePercent of 30
                        // is shown with 70.
                        label.text = context.getString(
                            StringRes.insurance_percent,
                            100 - couponInfo.insurancePercent
                        )
                    }

                } else {
                    isVisible = false
                }
            }
        }

        subtitle.text = item.subTitle
        amount.text = item.matchTitle
        footer.text = item.outcomeGroupTitle
        title.text = item.outcomeTitle
        caption.text = item.oddTitle
        logo.loadImage(item.sportIcon)

        // An error message wins over the insurance info: the arrow is hidden even if it was turned
        // on above, and the badge click dismisses this Bet.
        if (item.errorMessage != null) {
            badgeImage.setOnClickListener { view -> onDismissClicked(item, view) }
            badgeImage.isVisible = true
            value.isVisible = true
            value.text = item.errorMessage
            arrowImage.isVisible = false
        } else {
            // Clearing the listener keeps a recycled holder from dismissing an earlier Bet.
            badgeImage.setOnClickListener(null)
            badgeImage.isVisible = false
            value.isVisible = false
            value.text = null
        }
    }

    /**
     * Passes the coupon id from the Bet's insurance info, which is null when that info or its id
     * is absent.
     */
    private fun onScreenShotClicked(item: Bet, view: View) {
        onScreenShotClick(item.insuranceAndScreenShotInfo?.couponId)
    }

    private fun onInsuranceClicked(couponInfo: SellaRioAndScreenShotInfo, view: View) {
        onInsuranceBetClick(couponInfo)
    }

    private fun onDismissClicked(item: Bet, view: View) {
        onDismissBetClick(item)
    }
}
