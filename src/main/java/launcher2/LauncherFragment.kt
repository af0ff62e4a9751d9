/*
 * Drives the launcher screen through the base launcher fragment's callbacks by animating views of
 * a ProgressAnimationBinding. It also keeps three lazily inflated alternative layouts (default,
 * alt, xmas), which hideSplash, showLoader and setXmasTheme fade into the base frameLayout.
 * Progress, message, colour and spinner calls then pick their target by which lazy layout has been
 * inflated: default first, then alt, then the base binding. Which layout ends up receiving later
 * calls therefore depends on which of those three methods ran first.
 */
package launcher2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.binding6.EuroLoaderBinding
import app.binding6.ProgressAnimationBinding
import app.binding6.ProgressGuidelineBinding
import app.binding6.TwoImageTwoTextBinding
import app.bootstrap.ColorRes2
import app.coroutines.dpToPx
import app.coroutines.fadeInSlideUp
import app.coroutines.getParentViewGroup
import brarono.app.R
import functions.TriFunction

internal class LauncherFragment : launcher.LauncherFragment<ProgressAnimationBinding>() {
	companion object {
		fun create() = LauncherFragment()
	}

	/**
	 * Stateless singleton that forwards its three arguments unchanged to inflateWithParent.
	 */
	private object BindingInflater:
		TriFunction<LayoutInflater, ViewGroup?, Boolean, ProgressAnimationBinding> {
		override fun invoke(
			layoutInflater: LayoutInflater,
			parent: ViewGroup?,
			attachToRoot: Boolean,
		): ProgressAnimationBinding {
			return ProgressAnimationBinding.inflateWithParent(layoutInflater, parent, attachToRoot)
		}
	}

	/**
	 * Returns the same BindingInflater object on every call.
	 */
	override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, ProgressAnimationBinding> =
		BindingInflater
	override fun onViewReady() = Unit

	/**
	 * Fades the first image from transparent to opaque over 1200 ms. It only swaps the third
	 * image's drawable and leaves that image's visibility and alpha unchanged.
	 */
	override fun showSplash() = binding.run {
		imageFirst.visibility = View.VISIBLE
		imageFirst.alpha = 0f
		imageFirst.animate()
			.alpha(1f)
			.setDuration(1200)
			.setInterpolator(DecelerateInterpolator())
			.start()
		imageThird.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.launcher_logo))
	}

	override fun showRegistration() = startSpinner()

	override fun showNoInternet() = applyIndicatorColor()

	/**
	 * Clears the base views, then fades in the default layout, inflating it on this first access.
	 */
	override fun hideSplash() {
		hideBottomViews()
		hideTopViews()
		fadeInView(defaultBinding.value.root)
	}

	override fun showLoader() {
		hideBottomViews()
		hideTopViews()
		fadeInView(altBinding.value.root)
	}

	override fun setProgress(progress: Int) = setProgressValue(progress)

	/**
	 * Only the bottom views are hidden here, so the base indicators, animation and label stay
	 * visible beneath the xmas layout.
	 */
	override fun setXmasTheme(isXmas: Boolean) {
		hideBottomViews()
		fadeInView(xmasBinding.value.root)
	}

	override fun showXmasEffect(hasCap: Boolean) = binding.run {
		// y is the view's top edge, so subtracting half its height centres the image on the
		// divider's top. For example, divider.y 800 and height 200 give y 700, with the centre at
		// 800.
		imageSecond.animate()
			.scaleX(1.15f)
			.scaleY(1.15f)
			.y(divider.y - imageSecond.height / 2)
			.setDuration(600)
			.setInterpolator(DecelerateInterpolator())
			.setListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					// The animation can finish after the view is gone, so the callback returns
					// early instead of touching the binding.
					if (!hasBinding()) return
					if (hasCap) {
						// Moves the image up 16 dp first. The animation reads the already shifted
						// y, so its target (shifted + 16 dp) is the original position, giving a
						// slow drop back into place.
						imageThird.run { y -= requireContext().dpToPx(16) }
						imageThird.animate()
							.scaleX(1f)
							.scaleY(1f)
							.alpha(1f)
							.y(imageThird.y + requireContext().dpToPx(16))
							.setDuration(2400)
							.setInterpolator(DecelerateInterpolator())
							.start()
					} else {
						// Without a cap the image grows from zero scale instead.
						imageThird.scaleX = 0f
						imageThird.scaleY = 0f
						imageThird.animate()
							.scaleX(1f)
							.scaleY(1f)
							.alpha(1f)
							.setDuration(600)
							.setInterpolator(AccelerateInterpolator())
							.start()
					}
				}
			})
			.start()
	}

	override fun showMessage(@StringRes text: Int) {
		val textView = getProgressText()
		textView.fadeOut(duration = 500) {
			// The fade callback may run after the view is destroyed, so this check guards the text
			// update.
			if (!this@LauncherFragment.hasBinding()) return@fadeOut
			textView.setText(text)
			textView.fadeInSlideUp(duration = 300)
		}
	}

	/**
	 * Priority is default, then alt, then base; the xmas layout's text is never chosen.
	 */
	private fun getProgressText(): TextView {
		return if (defaultBinding.isInitialized())
			defaultBinding.value.textSecond
		else if (altBinding.isInitialized())
			altBinding.value.label
		else binding.label
	}

	private fun hideBottomViews() = binding.run {
		imageThird.visibility = View.GONE
		divider.visibility = View.GONE
		imageSecond.visibility = View.GONE
		imageFirst.visibility = View.GONE
	}

	private fun hideTopViews() = binding.run {
		indicatorFirst.visibility = View.GONE
		indicatorSecond.visibility = View.GONE
		animation.visibility = View.GONE
		label.visibility = View.GONE
	}

	/**
	 * Uses the same priority as getProgressText. The default and base indicators animate the
	 * change, while the alt loader receives a plain setProgress.
	 */
	private fun setProgressValue(progress: Int) {
		when {
			defaultBinding.isInitialized() ->
				defaultBinding.value.indicatorSecond.setProgressCompat(progress, true)
			altBinding.isInitialized() -> altBinding.value.loader.setProgress(progress)
			else ->
				binding.indicatorSecond.setProgressCompat(progress, true)
		}
	}

	/**
	 * Only the default or base indicator is recoloured; the alt layout is not considered.
	 */
	private fun applyIndicatorColor() = requireContext().run {
		val indicatorColor = ContextCompat.getColor(this, ColorRes2.indicator)
		if (defaultBinding.isInitialized())
			defaultBinding.value.indicatorSecond.setIndicatorColor(indicatorColor)
		else binding.indicatorSecond.setIndicatorColor(indicatorColor)
	}

	private fun fadeInView(view: ViewGroup): ViewGroup {
		val launcherBinding: ProgressAnimationBinding = binding
		(view.getParentViewGroup())?.removeView(view)
		view.alpha = 0f
		view.animate()
			.alpha(1f)
			.setDuration(500)
			.setInterpolator(DecelerateInterpolator())
			.start()
		launcherBinding.frameLayout.addView(view)
		return view
	}

	private fun startSpinner() {
		// Spins the indicator about its own centre, one full turn every 2000 ms, forever, at
		// constant speed.
		val rotateAnimation = RotateAnimation(
			/* fromDegrees = */ 0f,
			/* toDegrees = */ 360f,
			/* pivotXType = */ Animation.RELATIVE_TO_SELF,
			/* pivotXValue = */ 0.5f,
			/* pivotYType = */ Animation.RELATIVE_TO_SELF,
			/* pivotYValue = */ 0.5f
		)
		rotateAnimation.duration = 2000
		rotateAnimation.repeatCount = Animation.INFINITE
		rotateAnimation.interpolator = LinearInterpolator()
		(if (defaultBinding.isInitialized())
			defaultBinding.value.indicatorSecond
		else binding.indicatorSecond).animation = rotateAnimation
		(if (defaultBinding.isInitialized())
			defaultBinding.value.animation
		else binding.animation).playAnimation()
	}

	/**
	 * Inflated without a parent on first value access; isInitialized is how other methods tell
	 * which layout has been shown.
	 */
	private val defaultBinding: Lazy<ProgressGuidelineBinding> =
		lazy { ProgressGuidelineBinding.inflate(layoutInflater) }
	private val xmasBinding: Lazy<TwoImageTwoTextBinding> =
		lazy { TwoImageTwoTextBinding.inflate(layoutInflater) }
	private val altBinding: Lazy<EuroLoaderBinding> =
		lazy { EuroLoaderBinding.inflate(layoutInflater) }
}
