/*
 * Shows a floating first-deposit timer panel that switches between an expanded bottom sheet and a
 * compact corner badge, driven by FirstDepositTimerViewModel state. renderState gets each state,
 * animates expand or collapse only when isExpanded changes, writes the amount and the minutes and
 * seconds, and removes the fragment once dismiss is set. expand and collapse read lateinit
 * constraint sets that setupConstraintSets fills inside unbindUiState, so that setup has to run
 * before the first renderState. Both transitions report their start, cancel and end to the view
 * model through setAnimating. The panel also hides itself while a ViewMarker fragment is attached
 * to the activity's fragment manager.
 */
package firstdeposit.timer.presentation

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.base.BaseUiStateFragment
import app.core.resources.StringRes
import app.core.viewmodel.ViewMarker
import app.coroutines.DimensionUtils
import firstdeposit.timer.databinding.FragmentFirstDepositTimerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import functions.TriFunction
import java.util.Locale

class FirstDepositTimerFragment :
    BaseUiStateFragment<FragmentFirstDepositTimerBinding, FirstDepositTimerUiState, Any, FirstDepositTimerViewModel>() {

    companion object {

        fun newInstance() = FirstDepositTimerFragment()
    }

    private lateinit var expandedConstraintSet: ConstraintSet

    private lateinit var collapsedConstraintSet: ConstraintSet

    private lateinit var expandedContainerConstraintSet: ConstraintSet

    private lateinit var collapsedContainerConstraintSet: ConstraintSet

    /**
     * Read once, from the default locale, when the fragment is constructed. It picks which corner
     * the collapsed outline rounds and whether the minutes or the seconds go in the leading text
     * view.
     */
    private val isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
        View.LAYOUT_DIRECTION_RTL

    /**
     * Shared by both transition sets. Tension 1 makes the bounds pull back a little before moving
     * and overshoot before settling, over 700 ms.
     */
    private val boundsTransition = ChangeBounds().apply {
        interpolator = AnticipateOvershootInterpolator(1f)
        duration = 700
    }

    /**
     * Kept as a separate instance from collapseTransition, with the same content, so each set can
     * carry its own listener. Only the collapse listener swaps the root layout params.
     */
    private val expandTransition = TransitionSet()
        .addTransition(boundsTransition)
        .addTransition(Fade())

    private val collapseTransition = TransitionSet()
        .addTransition(boundsTransition)
        .addTransition(Fade())

    /**
     * Full width, pinned to the bottom. expand assigns these to the container before starting its
     * transition.
     */
    private val expandedLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.BOTTOM
    }

    /**
     * Wraps content at the bottom-start corner. They are applied to the root only when the
     * collapse transition ends or is cancelled, so the shrink does not cut the animation short.
     */
    private val collapsedLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.START or Gravity.BOTTOM
    }

    // Rounds only the top corners; the bottom edge is pushed below the view bounds.
    private val expandOutline = object : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline?) {
            val margin = DimensionUtils.dpToPx(requireContext(), 16)
            val width = view.width
            val height = view.height

            // For example, at 2x density the margin is 32 px, so a 300x100 view gets the rect 0,0
            // to 300,132 with radius 32. The bottom corners fall outside the view and are clipped
            // away.
            outline?.setRoundRect(0, 0, width, height + margin, margin.toFloat())
        }
    }

    // Rounds only the corner facing the screen content, depending on layout direction.
    private val collapseOutline = object : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline?) {
            val margin = DimensionUtils.dpToPx(requireContext(), 16)
            val width = view.width
            val height = view.height

            // In RTL the rect spills past the right and bottom edges, leaving only the top-left
            // corner rounded. In LTR it starts at minus the margin, for example -32 to 120 for a
            // 120 px width, leaving only the top-right corner rounded.
            if (isRtl) {
                outline?.setRoundRect(0, 0, width + margin, height + margin, margin.toFloat())
            } else {
                outline?.setRoundRect(0 - margin, 0, width, height + margin, margin.toFloat())
            }
        }
    }

    /**
     * Listens on the activity's manager with recursive set to false, so only fragments added
     * directly to that manager count. Visibility follows the latest ViewMarker attach or detach
     * event.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentAttached(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            context: Context,
        ) {
            if (fragment is ViewMarker) {
                binding.root.visibility = View.GONE
            }
        }

        override fun onFragmentDetached(fragmentManager: FragmentManager, fragment: Fragment) {
            if (fragment is ViewMarker) {
                binding.root.visibility = View.VISIBLE
            }
        }
    }

    override val viewModel: FirstDepositTimerViewModel by viewModel()

    /**
     * beginDelayedTransition has to come before the constraint changes so that the start bounds
     * are captured. The root's layout params change later, in the collapse listener.
     */
    private fun collapse() {
        with(binding) {
            TransitionManager.beginDelayedTransition(
                container,
                collapseTransition
            )

            contentLayout.outlineProvider = collapseOutline
            collapsedContainerConstraintSet.applyTo(container)
            collapsedConstraintSet.applyTo(contentLayout)
        }
    }

    private fun expand() {
        with(binding) {
            // Set before the transition begins. collapse, by contrast, changes the root params
            // only after its animation.
            container.layoutParams = expandedLayoutParams

            TransitionManager.beginDelayedTransition(
                container,
                expandTransition
            )

            contentLayout.outlineProvider = expandOutline
            expandedContainerConstraintSet.applyTo(container)
            expandedConstraintSet.applyTo(contentLayout)
        }
    }

    private fun dismiss() {
        // Removal goes through a commit, so it is not applied immediately.
        parentFragmentManager.commit { remove(this@FirstDepositTimerFragment) }
    }

    /**
     * The expanded sets clone the layout as inflated, so the XML defines the expanded look. The
     * collapsed sets are derived from that same starting point.
     */
    private fun setupConstraintSets() {
        with(binding) {
            expandedConstraintSet = ConstraintSet().apply {
                clone(contentLayout)
            }

            expandedContainerConstraintSet = ConstraintSet().apply {
                clone(container)
            }

            // Collapsed state keeps only the timer, pinned with 16dp insets.
            val collapsedConstraintSet = ConstraintSet().apply {
                clone(contentLayout)
                setVisibility(avatarImage.id, View.GONE)
                setVisibility(iconImage.id, View.GONE)
                setVisibility(valueText.id, View.GONE)
                setVisibility(titleText.id, View.GONE)
                setVisibility(oddsText.id, View.GONE)
                connect(
                    divider.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    DimensionUtils.dpToPx(requireContext(), 16)
                )
                connect(
                    divider.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    DimensionUtils.dpToPx(requireContext(), 16)
                )
                connect(
                    separator.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    DimensionUtils.dpToPx(requireContext(), 16)
                )
                connect(
                    separator.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    DimensionUtils.dpToPx(requireContext(), 16)
                )
            }

            // The local val shadows the property, so the assignment needs the qualified receiver.
            this@FirstDepositTimerFragment.collapsedConstraintSet = collapsedConstraintSet

            this@FirstDepositTimerFragment.collapsedContainerConstraintSet =
                ConstraintSet().apply {
                    clone(container)
                    // In the collapsed state the content shrinks to wrap its remaining timer views
                    // inside the container.
                    constrainWidth(contentLayout.id, ConstraintSet.WRAP_CONTENT)
                    constrainHeight(contentLayout.id, ConstraintSet.WRAP_CONTENT)
                }
        }
    }

    private fun setAmount(amount: String) {
        // oddsText is hidden by the collapsed constraint set, so the amount is only visible while
        // expanded.
        binding.oddsText.text = amount
    }

    /**
     * Neither click handler changes the layout itself. They call the view model, and any change in
     * expansion comes back through renderState.
     */
    private fun onExpandClicked(view: View) {
        viewModel.onActionClick()
    }

    private fun onCollapseClicked(view: View) {
        viewModel.onScreenStopped()
    }

    private fun updateExpansion(isExpanded: Boolean) {
        if (isExpanded) expand() else collapse()
    }

    /**
     * Swapped in RTL so the minutes still read first. For example, "05" and "30" go to
     * subtitleText and dateText in LTR, and to dateText and subtitleText in RTL. The labels are
     * swapped the same way in unbindUiState.
     */
    private fun setTimer(minutes: String, seconds: String) {
        with(binding) {
            if (isRtl) {
                subtitleText.text = seconds
                dateText.text = minutes
            } else {
                subtitleText.text = minutes
                dateText.text = seconds
            }
        }
    }

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentFirstDepositTimerBinding> = BindingInflater

    /**
     * Despite its name, this does the view setup: transition listeners, constraint sets, click
     * handlers, outline clipping and the unit labels.
     */
    override fun unbindUiState() {
        with(binding) {
            expandTransition.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionStart(transition: Transition) {
                    viewModel.setAnimating(true)
                }

                override fun onTransitionCancel(transition: Transition) {
                    viewModel.setAnimating(false)
                }

                override fun onTransitionEnd(transition: Transition) {
                    viewModel.setAnimating(false)
                }
            }
            )

            collapseTransition.addListener(object : TransitionListenerAdapter() {

                override fun onTransitionStart(transition: Transition) {
                    viewModel.setAnimating(true)
                }

                override fun onTransitionCancel(transition: Transition) {
                    // The transition can finish after the view is gone, so the root is touched
                    // only while the binding still exists.
                    if (isBound) binding.root.layoutParams = collapsedLayoutParams
                    viewModel.setAnimating(false)
                }

                override fun onTransitionEnd(transition: Transition) {
                    if (isBound) binding.root.layoutParams = collapsedLayoutParams
                    viewModel.setAnimating(false)
                }
            })

            // Must run here, before any constraint change, so the expanded sets capture the
            // unmodified layout.
            setupConstraintSets()

            contentLayout.setOnClickListener(::onExpandClicked)
            iconImage.setOnClickListener(::onCollapseClicked)
            contentLayout.outlineProvider = expandOutline
            // Without clipping, the outline providers would only shape the shadow, not the drawn
            // corners.
            contentLayout.clipToOutline = true

            if (isRtl) {
                priceText.text = getText(StringRes.timer_seconds_label)
                statusText.text = getText(StringRes.timer_minutes_label)
            } else {
                priceText.text = getText(StringRes.timer_minutes_label)
                statusText.text = getText(StringRes.timer_seconds_label)
            }
        }
    }

    override fun renderState(
        prevUiState: FirstDepositTimerUiState?,
        uiState: FirstDepositTimerUiState,
    ) {
        // On the first render, or only when the flag flips, so timer ticks do not restart the
        // transition. Because of the default state, the first render runs expand.
        if (prevUiState == null || prevUiState.isExpanded != uiState.isExpanded)
            updateExpansion(uiState.isExpanded)

        setAmount(uiState.amount)
        setTimer(uiState.minutes, uiState.seconds)

        // Checked last, so the final amount and time are still written before removal.
        if (uiState.dismiss) dismiss()
    }

    override fun onDestroyView() {
        requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister call in onDestroyView, so the callbacks touch the binding
        // only while the view exists.
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    private object BindingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentFirstDepositTimerBinding> {
        /**
         * Adapts the generated inflate call to TriFunction. p3 is the attach-to-parent flag.
         */
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentFirstDepositTimerBinding =
            FragmentFirstDepositTimerBinding.inflate(p1, p2, p3)
    }

    /**
     * Supplies no-op pause and resume, so the listeners above override only start, cancel and end.
     */
    private abstract class TransitionListenerAdapter : Transition.TransitionListener {
        override fun onTransitionPause(transition: Transition) = Unit
        override fun onTransitionResume(transition: Transition) = Unit
    }
}
