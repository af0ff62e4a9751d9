/*
 * Runs the express-coupon screen on top of CouponOutcomesFragment and connects the presenter with
 * the express amount view and the booster-capable outcomes list. Presenter calls through
 * ExpressCouponView mostly go straight to amountView, while setLoadingVisible goes to the
 * adapter's booster row. onViewCreated wires the amount view's user actions back to presenter
 * methods, after super has built the binding. scrollToBoosterView scrolls to the booster row,
 * shows an anchored popup on the next post, and draws a highlight on the root overlay until the
 * popup is dismissed.
 */
package lk

import app.jalvedor.adapter.ExpressBoosterAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.res.resources2.LayoutIdRes
import app.coupon2.CouponOutcomesFragment
import app.resources3.LayoutResIds
import app.resources3.ViewResIds
import io.monolith.feature.sport.coupon.details.presentation.list.BaseCouponListPresenter
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.BaseCouponMultiplePresenter
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.express.CouponExpressPresenter
import io.monolith.feature.sport.coupon.details.ui.view.amount_view.CouponAmountViewExpress
import brarono.app.core.data.model.coupon.CouponSettingsExpress
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.view.BoosterHighlightDrawable
import moxy.ktx.moxyPresenter
import themeres.AttrResIds
import app.coroutines.DimensionUtils

class CouponExpressFragment : CouponOutcomesFragment(), ExpressCouponView {

    /**
     * The view is inflated against binding.content for layout params only (attachToRoot is false),
     * so first access needs binding and does not itself add the view.
     */
    override val amountView: CouponAmountViewExpress by lazy {
        LayoutInflater
            .from(requireContext())
            .inflate(LayoutResIds.amountViewExpress, binding.content, false) as CouponAmountViewExpress
    }

    override val presenter: CouponExpressPresenter by moxyPresenter { scope.get<CouponExpressPresenter>() }

    override val outcomesAdapter: ExpressBoosterAdapter by lazy {
        // Reads the delegated presenter once so both bound method references share one receiver.
        val presenter = presenter
        ExpressBoosterAdapter(presenter::removeOutcome, presenter::onExpressBoosterInfoClick)
    }

    override fun showFreebetActive(dradalorId: Long) {
        amountView.showFreebetActive(dradalorId)
    }

    override fun hideFreebetActive(dradalorId: Long) {
        amountView.hideFreebetActive(dradalorId)
    }

    override fun showTimeLeft(dradalorId: Long, timeLeftInMillis: Long) {
        amountView.updateFreebetTimer(dradalorId, timeLeftInMillis)
    }

    override fun removeDradalor(dradalorId: Long) {
        amountView.clearFreebet(dradalorId)
    }

    /**
     * Loading visibility is shown as the booster row's visibility in the adapter.
     */
    override fun setLoadingVisible(show: Boolean) {
        outcomesAdapter.setBoosterVisible(show)
    }

    /**
     * The same presenter instance also backs multiplePresenter below.
     */
    override fun providePresenter(): BaseCouponListPresenter<*> {
        return presenter
    }

    override val multiplePresenter: BaseCouponMultiplePresenter<*, *>
        get() = presenter

    override fun onOutcomesChanged(changedIds: Set<Long>) {
        amountView.onOutcomesChanged(changedIds)
    }

    /**
     * Listeners are set after super so amountView can be inflated into an existing binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amountView.setOnPromoChanged(presenter::onPromoCodeEntered)
        amountView.setOnPromoCodeInfoClick(presenter::onPromoCodeInfoClick)
        amountView.setOnFreebetClick(presenter::onFreebetClick)
        amountView.setOnFreebetInfoClick(presenter::onFreebetInfoClick)
        amountView.setOnFreebetCancelClick(presenter::onFreebetCancelClick)
        amountView.onAccountSelected = presenter::onBalanceSelected
    }

    override fun scrollToBoosterView() {
        val recyclerView = binding.recyclerView
        val position = outcomesAdapter.getBoosterPosition()
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with a null parent, so the popup's size comes from the explicit width and
        // height below.
        val layout = inflater.inflate(LayoutIdRes.lanneTroPopup, null)
        val rootView = requireView() as ViewGroup
        // One 4 dp value serves as the popup's vertical offset and as a parameter of the highlight
        // drawable.
        val yOffset = DimensionUtils.dpToPx(requireContext(), 4)

        recyclerView.scrollToPosition(position)
        // The view's position and size are read inside this posted block, after scrollToPosition
        // has been called, not when the block is created.
        recyclerView.post {
            val findViewHolderForAdapterPosition = recyclerView.layoutManager?.findViewByPosition(position)
            // If the item is not laid out after the scroll, no popup or highlight is shown.
            val view = findViewHolderForAdapterPosition ?: return@post
            val popupWidth = DimensionUtils.dpToPx(requireContext(), 300)
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
            val popupHeight = -2
            // Focusable is true, so the popup takes focus and key events.
            val popup = PopupWindow(layout, popupWidth, popupHeight, true).apply {
                animationStyle = android.R.style.Animation_Dialog
            }
            
            // Clearing the whole overlay removes the highlight together with anything else on the
            // root overlay.
            popup.setOnDismissListener {
                rootView.overlay.clear()
            }

            val btnBack = layout.findViewById<TextView>(ViewResIds.btnClose)
            btnBack.setOnClickListener {
                popup.dismiss()
            }

            // The rectangle uses the item's x and y relative to its parent.
            val highlightRect = Rect(
                view.x.toInt(),
                view.y.toInt(),
                (view.x + view.width).toInt(),
                (view.y + view.height).toInt()
            )
            
            // Centers the popup under the item: a 1080 px item and a 900 px popup (300 dp at
            // density 3) give an x offset of (1080 - 900) / 2 = 90.
            popup.showAsDropDown(view, (view.width - popup.width) / 2, yOffset)

            // Resolves the highlight colour attribute from the current theme.
            val strokeColor = DimensionUtils.resolveThemeAttrResourceId(requireContext(), AttrResIds.highlightColor)

            // Highlights the booster item on the root overlay until the popup is dismissed
            val drawable = BoosterHighlightDrawable(highlightRect, yOffset.toFloat(), strokeColor)
            rootView.overlay.add(drawable)
        }
    }

    override fun applyDradalor(dradalor: Dradalor) {
        amountView.applyDradalor(dradalor)
    }

    override fun showCouponSettings(couponSettings: CouponSettingsExpress) {
        amountView.setupView(couponSettings)
    }

    companion object {
        fun newInstance(): CouponExpressFragment = CouponExpressFragment()
    }
}
