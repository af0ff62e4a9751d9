/*
 * A horizontal banner carousel that sits in a ratio-sized container, shows a background image per
 * page and pages itself on a timer. setBanners wraps the list in an adapter, and setupWithAdapter
 * installs it, starts near the middle of a large page range and launches two coroutine jobs in the
 * view tree's lifecycle scope. One job advances the page every switch interval, and the other
 * refreshes countdowns about once a second. Attach, detach and touch events start or cancel these
 * jobs. currentPosition is shared by the page callback, the countdown refresh and saved state.
 */
package io.monolith.feature.banner.view

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import app.bootstrap.AttrIds
import app.coroutines.collectInScope
import app.coroutines.loadUrl
import app.ui.databinding.BannerSliderBinding
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import banners.BannerAdapter
import banners.RatioAdapter
import banners.TimedItems
import brarono.app.core.data.model.banners.Banner

class BannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private companion object

    private val binding = BannerSliderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read once in init from styled attributes (defaults 16 and 9), then pushed to both the ratio
     * container and each adapter.
     */
    private val widthRatio: Int
    private val heightRatio: Int
    private val switchIntervalMs: Int
    private val scaleType: ImageView.ScaleType

    /**
     * Both jobs are null while stopped; the start methods test for null, so calling them again
     * never launches a second job.
     */
    private var timeLeftJob: Job? = null
    private var switchTimerJob: Job? = null

    /**
     * -1 means no position has been chosen or restored yet, so setupWithAdapter computes a
     * starting page.
     */
    private var currentPosition = -1

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, AttrIds.BannerView)
        widthRatio = attributes.getInteger(AttrIds.BannerView_widthRatio, 16)
        heightRatio = attributes.getInteger(AttrIds.BannerView_heightRatio, 9)
        switchIntervalMs = attributes.getInteger(AttrIds.BannerView_switchInterval, 5000)
        // The attribute is used as an index into ScaleType.entries, and an index out of range
        // falls back to CENTER_CROP.
        scaleType = attributes.getInt(AttrIds.BannerView_scaleType, 6).let { ImageView.ScaleType.entries.getOrNull(it) } ?: ImageView.ScaleType.CENTER_CROP
        attributes.recycle()
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        binding.ratioContainer.widthRatio = widthRatio
        binding.ratioContainer.heightRatio = heightRatio
    }

    private fun cancelSwitchTimer() {
        switchTimerJob?.cancel()
        switchTimerJob = null
    }

    private fun cancelTimeLeftTimer() {
        timeLeftJob?.cancel()
        timeLeftJob = null
    }

    /**
     * Runs only when no switch job exists and the adapter reports more than one item. With no
     * lifecycle owner (not yet attached) the job stays null, and onAttachedToWindow tries again.
     */
    private fun startSwitchTimer() {
        val adapter = binding.pager.adapter as? RatioAdapter<*>
        if (switchTimerJob == null && (adapter?.getCount() ?: 0) > 1) {
            switchTimerJob = findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
                scope.collectInScope(
                    flow {
                        while (true) {
                            // The delay comes before emit, so the first page change comes after a
                            // full interval, not at once.
                            delay(switchIntervalMs.toLong())
                            emit(Unit)
                        }
                    },
                    onEach = {
                        scrollToNextPage()
                    }
                )
            }
        }
    }

    /**
     * Starts only when the adapter also implements TimedItems.
     */
    private fun startTimeLeftTimer() {
        if (timeLeftJob == null && binding.pager.adapter is TimedItems) {
            timeLeftJob = findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
                scope.collectInScope(
                    flow {
                        while (true) {
                            // Here emit comes before the delay, so countdowns refresh right away
                            // and then about every second.
                            emit(Unit)
                            delay(1000L)
                        }
                    },
                    onEach = {
                        val adapter = binding.pager.adapter as? TimedItems
                        adapter?.let {
                            // Only the selected page and its two neighbours are refreshed, checked
                            // one at a time with hasTimerAt.
                            if (it.hasTimerAt(currentPosition - 1)) {
                                adapter.refreshTimerAt(currentPosition - 1)
                            }
                            if (it.hasTimerAt(currentPosition)) {
                                adapter.refreshTimerAt(currentPosition)
                            }
                            if (it.hasTimerAt(currentPosition + 1)) {
                                adapter.refreshTimerAt(currentPosition + 1)
                            }
                        }
                    }
                )
            }
        }
    }

    private fun scrollToNextPage() {
        binding.pager.adapter ?: return
        val currentPosition = binding.pager.currentItem
        // Wraps around: with 3 items and current item 2, the test 2 < 2 fails and the pager
        // returns to item 0.
        if (currentPosition < (binding.pager.adapter?.itemCount ?: 0) - 1) {
            binding.pager.setCurrentItem(currentPosition + 1, true)
        } else {
            //Reached end, scroll back to start
            binding.pager.setCurrentItem(0, true)
        }
    }

    private fun setupWithAdapter(adapter: RatioAdapter<*>) {
        // An empty adapter is ignored, so the previous adapter and timers stay in place.
        if (adapter.getCount() <= 0) return
        adapter.setRatio(widthRatio, heightRatio)
        binding.pager.adapter = adapter
        if (currentPosition == -1) {
            // Start near the middle of a virtually endless page range
            val offset = 1073741823
            // Rounding down to a multiple of the count puts the start on the first banner's slot:
            // with 4 items, 1073741823 % 4 = 3, so the start is 1073741820.
            currentPosition = offset - offset % adapter.getCount()
        }
        // setupWithAdapter can run once per setBanners call, so the old callback is removed first
        // so that callbacks do not pile up.
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                binding.imageView.loadUrl(adapter.getBackgroundUrl(position))
            }
        }.also { binding.pager.registerOnPageChangeCallback(it) }
        if (adapter.getCount() > 1) {
            binding.dotsIndicator.setViewPager2(binding.pager)
        } else {
            // With a single banner no dots are attached and swiping is turned off.
            binding.pager.setUserInputEnabled(false)
        }
        binding.pager.setCurrentItem(currentPosition, false)
        // Cancelling first matters because the start methods do nothing while a job exists, and
        // the new jobs must see the new adapter.
        cancelSwitchTimer()
        startSwitchTimer()
        cancelTimeLeftTimer()
        startTimeLeftTimer()
    }

    fun hasBanners() = binding.pager.adapter != null && (binding.pager.adapter as RatioAdapter<*>).getCount() > 0

    fun setBanners(banners: List<Banner>, bannersVersion: String, onBannerClick: (String) -> Unit) {
        setupWithAdapter(BannerAdapter(banners, onBannerClick, bannersVersion, scaleType))
    }

    /**
     * Restarts the timers that onDetachedFromWindow cancelled.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSwitchTimer()
        startTimeLeftTimer()
    }

    override fun onDetachedFromWindow() {
        cancelSwitchTimer()
        cancelTimeLeftTimer()
        super.onDetachedFromWindow()
    }

    /**
     * Every touch is taken from the children so that onTouchEvent can pause auto-switching before
     * forwarding the event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            currentPosition = state.savedPosition
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also {
            it.savedPosition = currentPosition
        }
    }

    /**
     * Forwards the event to each child by hand and then controls the switch timer: a first or
     * extra finger down pauses it, and lifting any finger or a cancel resumes it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        for (i in 0 until childCount) {
            getChildAt(i).dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                startSwitchTimer()
            }
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                cancelSwitchTimer()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                startSwitchTimer()
            }
        }
        return true
    }

    /**
     * Keeps currentPosition across state saving, so a restored value other than -1 is used in
     * place of the middle offset.
     */
    private class SavedState : BaseSavedState {
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        var savedPosition = 0

        /**
         * Reads savedPosition in the same order writeToParcel wrote it, after the parent state.
         */
        constructor(source: Parcel) : super(source) {
            savedPosition = source.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(savedPosition)
        }
    }
}
