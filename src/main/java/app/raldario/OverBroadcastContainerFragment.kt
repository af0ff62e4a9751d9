/*
 * Shows a coupon panel and an outcomes panel over a broadcast as two child fragments, placed in
 * the top and bottom slots once the presenter reports a line. The Moxy presenter is built from the
 * line id stored in the arguments and drives the fragment through result, expand, lock and line
 * callbacks. A separately injected coupon presenter blocks the container when the view is ready
 * and unblocks it when the view is destroyed, so those two calls bracket each view's lifetime.
 */
package app.raldario

import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.broadcast.blocking.CouponOverBroadcastPresenter
import app.broadcast.coupon.CouponOverBroadcastFragment
import app.core.resources.StringRes
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.launchSafely
import app.outcome.view.OutcomesOverBroadcastFragment
import app.ui.binding3.CouponFragmentBinding
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.container.OverBroadcastContainerPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlin.reflect.full.createInstance
import kotlin.time.Duration.Companion.seconds
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class OverBroadcastContainerFragment :
    BaseBindingFragment<CouponFragmentBinding>(),
    OverBroadcastContainerView {

    private val presenter by moxyPresenter {
        // The presenter gets the nullable line id stored by newInstance, so an instance created
        // without arguments fails in requireArguments.
        scope.get<OverBroadcastContainerPresenter> { parametersOf(getParams()) }
    }

    private val couponPresenter: CouponOverBroadcastPresenter by inject()

    /**
     * Built on each access because it reads the binding, which is recreated with the view; the bottom
     * fragment is excluded so it is not animated by bounds changes.
     */
    private val expandTransition
        get() = TransitionSet()
            .addTransition(ChangeBounds())
            .excludeTarget(requireBinding().bottomFragment, true)

    override fun createBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, CouponFragmentBinding> =
        CouponFragmentBinding::inflate

    override fun onViewReady() {
        // Blocking here is undone in onDestroyView, so each created view gets exactly one block
        // and one unblock of its container.
        couponPresenter.setBlocked(requireBinding().container, true)
        requireBinding().imageView.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        presenter.onCloseCoupon()
    }

    override fun showCouponResult(isSuccess: Boolean) {
        val infoLayoutBinding = requireBinding().infoBinding

        // The coroutine runs on the main thread in the fragment's lifecycle scope, because it
        // touches views both before and after the pause.
        lifecycleScope.launchSafely({
            if (isSuccess) {
                infoLayoutBinding.root.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorRes2.couponResultSuccess))
                infoLayoutBinding.labelView.text = getString(StringRes.couponResultSuccess)
                infoLayoutBinding.iconView.setImageResource(DrawableRes.icCouponResultSuccess)
            } else {
                infoLayoutBinding.root.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorRes2.couponResultFailure))
                infoLayoutBinding.labelView.text = getString(StringRes.couponResultFailure)
                infoLayoutBinding.iconView.setImageResource(DrawableRes.icCouponResultFailure)
            }

            // The transition must begin before the visibility change so that the change is
            // animated rather than applied at once.
            TransitionManager.beginDelayedTransition(infoLayoutBinding.root)
            infoLayoutBinding.root.isVisible = true

            // The delay suspends the coroutine rather than the main thread, so the banner stays up
            // for four seconds while the UI keeps responding.
            delay(4.seconds)

            TransitionManager.beginDelayedTransition(infoLayoutBinding.root)
            infoLayoutBinding.root.isGone = true
        }, Dispatchers.Main)
    }

    override fun setCouponExpanded(expand: Boolean) {
        // A fresh transition set is built on each call, then the visibility changes below are
        // animated as bounds changes, while the bottom slot is left out.
        TransitionManager.beginDelayedTransition(requireBinding().root, expandTransition)
        requireBinding().topFragment.isVisible = expand
        requireBinding().imageView.isVisible = expand
    }

    /**
     * Both panels get the same line id, and replace swaps out any panels already in those slots,
     * so a repeated call does not stack fragments.
     */
    override fun showLine(lineId: Long) {
        childFragmentManager.beginTransaction()
            .replace(requireBinding().topFragment.id, CouponOverBroadcastFragment.newInstance(lineId))
            .replace(requireBinding().bottomFragment.id, OutcomesOverBroadcastFragment.newInstance(lineId))
            .commit()
    }

    override fun onDestroyView() {
        // The unblock runs before super so that the binding and its container can still be read.
        couponPresenter.setBlocked(requireBinding().container, false)
        super.onDestroyView()
    }

    override fun setOutcomesLocked(lock: Boolean) {
        requireBinding().divider.isVisible = lock
    }

    companion object {
        private const val LINE_ID = "line_id"

        /**
         * The line id may be null; it goes into the bundle as a boxed Long, which getParams reads
         * back as a Serializable.
         */
        fun newInstance(lineId: Long?) = OverBroadcastContainerFragment::class.createInstance().apply {
            arguments = bundleOf(LINE_ID to lineId)
        }
    }

    // The typed getSerializable overload is only available from API 33
    private fun getParams(): Long? {
        val bundle = requireArguments()
        return if (Build.VERSION.SDK_INT < 33) {
            // The safe cast returns null when the key is missing or holds something other than a
            // Long.
            bundle.getSerializable(LINE_ID) as? Long
        } else {
            bundle.getSerializable(LINE_ID, Long::class.javaObjectType)
        }
    }
}
