/*
 * Draws a coupon as an offscreen image: it inflates a coupon layout, fills it from CouponData and
 * paints the laid-out view into a Bitmap. renderCoupon clears hasMissingFields, then
 * fillCouponBinding fills the views in a fixed order. At the first required value that is empty,
 * fillCouponBinding sets the flag and returns, and renderCoupon then gives null instead of
 * drawing. addBetRows adds one row per bet to the outcomes container. The flag is instance state
 * shared by these calls, so each render must reset it first.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import bindings.CouponBinding
import bindings.CouponRowBinding
import contextwrap.WrappedContext
import app.coroutines.CouponBet
import app.coroutines.CouponData
import app.coroutines.getThemeColor
import app.coroutines.setImageTint
import app.resources.styles.DrawableResourceIds
import app.core.common.Currency2
import app.core.resources.StringRes
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes

class CouponBitmapRenderer(
    wrappedContext: WrappedContext
) : CouponRenderer {
    /**
     * The context is taken from the wrapper once, on first use, and reused for every inflation and
     * theme color lookup.
     */
    private val contextLazy by lazy { wrappedContext.getContext() }

    // Set when a required field of the coupon being rendered is empty; no bitmap is rendered then.
    private var hasMissingFields = false

    companion object {
        private const val NO_AMOUNT = "0"
    }

    override fun renderCoupon(currency: String, data: CouponData): Bitmap? {
        // The layout is inflated without a parent, so it gets no size from a container;
        // renderToBitmap measures and lays it out by hand.
        val couponBinding = CouponBinding.inflate(LayoutInflater.from(contextLazy), null, false)

        // The flag outlives each call, so without this reset one incomplete coupon would make
        // every later call return null.
        hasMissingFields = false
        fillCouponBinding(currency, data, couponBinding)
        return if(!hasMissingFields) {
            renderToBitmap(couponBinding.root)
        } else null
    }

    /**
     * Unspecified measure specs let the view report its natural height. Layout then fixes the
     * width at 1080 px, and the bitmap takes the laid-out size at 4 bytes per pixel in ARGB_8888.
     * For example, a measured height of 1500 gives a 1080 × 1500 bitmap of 6,480,000 bytes.
     */
    private fun renderToBitmap(view: View): Bitmap {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(widthSpec, heightSpec)
        // width and height stay zero until layout runs, so this must come before createBitmap,
        // which throws on a zero dimension.
        view.layout(0, 0, 1080, view.measuredHeight)
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        view.draw(canvas)
        return bmp
    }

    /**
     * A null list adds no rows. Each row is inflated against the container to get its layout
     * params, but it is not attached until addView.
     */
    private fun addBetRows(bets: List<CouponBet>?, container: LinearLayout) {
        bets?.forEach {
            CouponRowBinding.inflate(LayoutInflater.from(contextLazy), container, false).run {
                // Subcategory "A" and match "B" give the title "A. B".
                title.text = String.format("%1\$s. %2\$s", it.screenShotLineSubCategoryTitle, it.screenShotMatchTitle)
                score.text = it.screenShotCouponScore ?: ""
                groupTitle.text = it.screenShotOutcomeGroupTitle
                outcomeTitle.text = it.screenShotOutcomeTitle

                // Codes 220 and 230 show a check tinted with colorPositive, and 210 shows a cancel
                // icon tinted with colorNegative. Any other code hides the icon with INVISIBLE,
                // which keeps its space so rows stay aligned.
                when(it.screenShotCouponStatus) {
                    220, 230 -> {
                        statusContainer.visibility = View.VISIBLE
                        ivStatus.setImageResource(DrawableRes.check)
                        ivStatus.setImageTint(contextLazy.getThemeColor(ColorRes.colorPositive))
                    }

                    210 -> {
                        statusContainer.visibility = View.VISIBLE
                        ivStatus.setImageResource(DrawableRes.cancel)
                        ivStatus.setImageTint(contextLazy.getThemeColor(ColorRes.colorNegative))
                    }

                    else -> statusContainer.visibility = View.INVISIBLE
                }

                container.addView(root)
            }
        }
    }

    /**
     * Type, date, bet amount, win amount and bets are checked in that order; the first empty one
     * stops filling, and later views stay unset. The odds value is never checked.
     */
    private fun fillCouponBinding(currency: String, couponData: CouponData, couponBinding: CouponBinding) {
        // Each let block ends in an assignment, so it returns Unit rather than null, and the ?:
        // run branch runs only when takeIf gives null.
        couponData.formattedType
            .takeIf { it.isNotEmpty() }
            ?.let {
                couponBinding.typeText.text = it
            }
            ?: run {
                hasMissingFields = true
                // run is inline, so this return leaves fillCouponBinding itself, not just the
                // lambda.
                return
            }

        couponData.getDateCoupon("HH:mm dd.MM.yyyy")
            .takeIf { it.isNotEmpty() }
            ?.let {
                couponBinding.dateText.text = it
            }
            ?: run {
                hasMissingFields = true
                return
            }


        couponData.screenShotBetAmount
            .takeIf { it.isNotEmpty() }
            ?.let {
                couponBinding.betAmountLabel.setText(StringRes.betAmount)
                couponBinding.betAmountValue.text = Currency2.formatWithCode(currency, it)
            }
            ?: run {
                hasMissingFields = true
                return
            }

        // For status 230 the odds come from the first initial coefficient, with "?" shown when the
        // list is null or empty or its title is null. Other statuses show screenShotOddTitle
        // unchanged.
        val name = if(couponData.screenShotCouponStatus == 230) {
            couponData.screenShotInitialCoefficients?.firstOrNull()?.oddTitle ?: "?"
        } else {
            couponData.screenShotOddTitle
        }

        couponBinding.oddLabel.setText(StringRes.odds)
        couponBinding.oddValue.text = name

        couponData
            .screenShotWinAmount
            .takeIf { it.isNotEmpty() }
            ?.let {
                // For status 210 the win amount is shown as "0", but the real value must still be
                // non-empty for the coupon to render.
                val value = if(couponData.screenShotCouponStatus == 210) {
                    NO_AMOUNT
                } else it

                couponBinding.winAmountLabel.setText(StringRes.winAmount)
                couponBinding.winAmountValue.text = Currency2.formatWithCode(currency, value)
            }
            ?: run {
                hasMissingFields = true
                return
            }

        // A null or empty bet list counts as missing. Codes 200, 205, 240 and 260 get the neutral
        // text with drawableThree, and 220 and 230 both use drawableFour.
        couponData.screenShotBets
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.let { _ ->
                when(couponData.screenShotCouponStatus) {
                    200, 205 -> {
                        couponBinding.statusText.setText(StringRes.statusNeutral)
                        couponBinding.ivStatus.setImageResource(DrawableResourceIds.drawableThree)
                    }
                    210 -> {
                        couponBinding.statusText.setText(StringRes.statusLost)
                        couponBinding.ivStatus.setImageResource(DrawableResourceIds.drawableTwo)
                    }
                    220 -> {
                        couponBinding.statusText.setText(StringRes.statusWon)
                        couponBinding.ivStatus.setImageResource(DrawableResourceIds.drawableFour)
                    }
                    230 -> {
                        couponBinding.statusText.setText(StringRes.statusWonInitialOdds)
                        couponBinding.ivStatus.setImageResource(DrawableResourceIds.drawableFour)
                    }
                    240, 260 -> {
                        couponBinding.statusText.setText(StringRes.statusNeutral)
                        couponBinding.ivStatus.setImageResource(DrawableResourceIds.drawableThree)
                    }
                    else -> {
                        couponBinding.statusText.setText(StringRes.statusOther)
                        couponBinding.ivStatus.setImageResource(DrawableResourceIds.drawableOne)
                    }
                }
                couponBinding.betsLabel.setText(StringRes.outcomes)
                // This passes the same list already checked as non-empty.
                addBetRows(couponData.screenShotBets, couponBinding.vgOutcomes)
            }
            ?: run {
                hasMissingFields = true
                return
            }
    }
}
