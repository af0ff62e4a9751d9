/*
 * Turns the coupon's outcome count into a round badge and connects it to Moxy by hand, as a plain
 * View. Attaching runs the delegate's onCreate and onAttach, and detaching runs onDetach,
 * onDestroyView and onDestroy, then closes the Koin scope. The presenter is resolved lazily from
 * that scope, which is recreated whenever it has been closed. The presenter drives the button
 * through showCouponState, which sets the count, the one-click colour, the visibility and a short
 * pulse. A tap is forwarded to the presenter.
 */
package io.monolith.feature.sport.coupon.fab.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.coupon.CouponOutcomesView
import coupon.fab.di.FabCouponModule
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.ktx.moxyPresenter
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * The floating coupon button that the sport screens place over their content: a round button with
 * the number of outcomes in the coupon, hidden while the coupon is empty. Its presenter comes from
 * the Koin scope named [FabCouponModule.FAB_COUPON], which lives as long as the button.
 */
class FabCoupon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), CouponOutcomesView, MvpDelegateHolder {

    /**
     * Caches the scope between accesses; it stays set after closing, and the getter then replaces
     * it.
     */
    private var openScope: Scope? = null

    /**
     * The scope id joins the scope name with this view's identity hash, so each button gets its
     * own scope. A scope that has been closed is replaced with a new one on the next access, such
     * as after the view is attached again.
     */
    private val koinScope: Scope
        get() = openScope?.takeIf { !it.closed } ?: KoinJavaComponent.getKoin().createScope(
            "${FabCouponModule.FAB_COUPON}@${System.identityHashCode(this)}",
            named(FabCouponModule.FAB_COUPON)
        ).also { openScope = it }

    private val delegate: MvpDelegate<FabCoupon> by lazy { MvpDelegate(this) }

    /**
     * When Moxy first needs the presenter, the lambda asks the button's Koin scope for it.
     */
    private val presenter: FabCouponPresenter by moxyPresenter { koinScope.get() }

    private val background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(COLOR_DEFAULT)
    }

    private val countText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 16f
    }

    init {
        // Converts the dp size to pixels; for example, 56 dp at density 2.75 gives 154 px.
        val size = (SIZE_DP * resources.displayMetrics.density).toInt()
        addView(countText, LayoutParams(size, size, Gravity.CENTER))
        countText.background = background
        // The button stays hidden until the first showCouponState call with a count above zero.
        isVisible = false
        setOnClickListener { presenter.onFabClick() }
    }

    override fun getMvpDelegate(): MvpDelegate<*> = delegate

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.onCreate()
        delegate.onAttach()
    }

    override fun onDetachedFromWindow() {
        delegate.onDetach()
        delegate.onDestroyView()
        delegate.onDestroy()
        // Called after the delegate teardown; the getter makes a fresh scope if the button is used
        // again.
        koinScope.close()
        super.onDetachedFromWindow()
    }

    override fun showCouponState(
        couponNumberOutcomes: Int,
        isOneClickBetEnabled: Boolean,
        isAuthorized: Boolean,
        animate: Boolean
    ) {
        countText.text = couponNumberOutcomes.toString()
        // One-click betting only counts for a signed-in user.
        background.color = ColorStateList.valueOf(if (isOneClickBetEnabled && isAuthorized) COLOR_ONE_CLICK else COLOR_DEFAULT)
        // A count of zero or less hides the button.
        isVisible = couponNumberOutcomes > 0
        // The pulse scales the text to 1.2 over 120 ms and then back to 1 over another 120 ms, and
        // it runs only while the button is visible.
        if (animate && isVisible) {
            countText.animate().scaleX(1.2f).scaleY(1.2f).setDuration(ANIMATION_MS)
                .withEndAction { countText.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).start() }
                .start()
        }
    }

    private companion object {
        const val SIZE_DP = 56
        const val ANIMATION_MS = 120L
        val COLOR_DEFAULT = Color.parseColor("#FF1E88E5")
        val COLOR_ONE_CLICK = Color.parseColor("#FFFFA000")
    }
}
