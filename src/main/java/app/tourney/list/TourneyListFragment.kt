/*
 * Shows a horizontal strip of tournament dates above a pager with one page per date, and keeps the
 * two in step through the view model. A click in the strip or a swipe in the pager only reports
 * the date to the view model. The view model then emits a new date, and renderState moves the
 * pager, marks the strip selection and centres the strip. Timer statuses emitted for a date are
 * passed to that date's page fragment so it can highlight tourneys. The strip adapter is created
 * lazily once and reused across view recreations, while the pager adapter is rebuilt whenever the
 * date list changes.
 */
package app.tourney.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.coroutines.DimensionUtils
import app.core.viewmodel.DrawerController
import app.tourney.dates.CalendarDatesAdapter
import app.tourney.dates.TourneyDatesAdapter
import io.monolith.feature.tourney.list.databinding.FragmentTourneyListBinding
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.tourney.TourneysDateInfo
import brarono.app.core.utils.CenterLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class TourneyListFragment :
    BaseUiStateFragment<FragmentTourneyListBinding, TourneyListUiState, Any, TourneyListViewModel>(),
    DrawerController {

    companion object {
        fun create() = TourneyListFragment()
    }

    private var itemWidth = 0
    private var datesAdapter: CalendarDatesAdapter? = null
    private val calendarView: TourneyDatesAdapter by lazy {
        TourneyDatesAdapter(requireContext()).apply {
            setDateClickListener(object : TourneyDatesAdapter.OnDateClickListener {
                override fun onDateClick(date: TourneysDateInfo, itemWidth: Int) {
                    // Stored for the centring offset; it is used when the selected item's view
                    // is not laid out, and stays 0 until a date is clicked.
                    this@TourneyListFragment.itemWidth = itemWidth
                    viewModel.onDateClick(date)
                }
            })
        }
    }

    override val viewModel: TourneyListViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourneyListBinding =
        FragmentTourneyListBinding::inflate

    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.TOURNAMENTS

    /**
     * Each block compares one field with the previous state, so a field is redrawn only when it
     * changes and is non-null. The dates block must run first so that datesAdapter exists before
     * scrollPagerToDate looks up the page index.
     */
    override fun renderState(prevUiState: TourneyListUiState?, uiState: TourneyListUiState) {

        if (prevUiState?.calendarDates != uiState.calendarDates && uiState.calendarDates != null) {
            showDates(uiState.calendarDates)
        }

        if (prevUiState?.date != uiState.date && uiState.date != null) {
            scrollPagerToDate(uiState.date, uiState.pageAnimated)
            setCalendarDate(uiState.date)
            // This runs after setCalendarDate because scrollCalendarTo reads the strip adapter's
            // selectedIndex.
            scrollToSelected(uiState.pageAnimated)
        }

        if (prevUiState?.statusesOfTourneys != uiState.statusesOfTourneys && uiState.statusesOfTourneys != null) {
            // timestamp is the start time of the date the statuses belong to, and it picks the
            // page fragment that receives each start time.
            val (timestamp, startDates) = uiState.statusesOfTourneys
            startDates.forEach { applyStatuses(timestamp, it) }
        }
    }

    /**
     * Sets up the toolbar, strip and pager once per view, with no state logic.
     */
    override fun unbindUiState() {
        binding.toolbar.setNavigationIcon(DrawableRes.NAVIGATION_ICON)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        binding.recycler.apply {
            // With no item animator, selection changes redraw in place instead of animating.
            itemAnimator = null
            layoutManager = CenterLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = calendarView
        }

        binding.pager.apply {
            offscreenPageLimit = 1

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // setCurrentItem in scrollPagerToDate also fires this callback, but the view
                    // model ignores a date that is already selected, so the round trip does not
                    // loop.
                    datesAdapter?.getDate(position)?.let { viewModel.onPageDateSelected(it) }
                }
            })
        }
    }

    override fun onDestroyView() {
        // Both adapters are detached before super so that the pager and strip release them while
        // the binding is still usable.
        binding.pager.adapter = null
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    private fun scrollToSelected(animated: Boolean) {
        // The scroll is posted so it runs after the pending layout pass, when the new selection is
        // applied and the item views may be measured.
        binding.recycler.post { scrollCalendarTo(animated) }
    }

    private fun scrollCalendarTo(smooth: Boolean) {
        // The posted runnable can run after the view is destroyed, so it does nothing when the
        // binding is gone.
        if (isBound) {
            val index: Int = calendarView.selectedIndex
            // Smooth selections and the first item use a plain scroll. Other selections are
            // centred: with a screen 1080 px wide and an item 200 px wide, the offset is 540 - 100
            // = 440, which puts the item's left edge at 440 px.
            if (smooth || index == 0) {
                binding.recycler.scrollToPosition(index)
            } else {
                // centre the selected item on the screen
                val screenWidth: Int = DimensionUtils.getScreenWidth(requireContext())
                (binding.recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    index,
                    (screenWidth / 2 - (binding.recycler.layoutManager?.findViewByPosition(index)?.width ?: itemWidth) / 2),
                )
            }
        }
    }

    private fun setCalendarDate(date: TourneysDateInfo) {
        calendarView.selectDate(date)
    }

    private fun scrollPagerToDate(date: TourneysDateInfo, animated: Boolean) {
        // Before any dates arrive, the pager falls back to position 2, which is the same index the
        // view model picks as its initial date.
        val position = datesAdapter?.indexOfDate(date) ?: 2
        binding.pager.setCurrentItem(position, animated)
    }

    private fun onNavigationClick(view: View) {
        viewModel.onBackClick()
    }

    private fun showDates(dates: List<TourneysDateInfo>) {
        calendarView.setDates(dates)
        // A new pager adapter is built from each new list, so page positions always match the
        // strip's dates.
        datesAdapter = CalendarDatesAdapter(dates, this)
        binding.recycler.isVisible = true
        binding.pager.adapter = datesAdapter
    }

    private fun applyStatuses(date: Long, startTime: Int) {
        // If no page fragment exists for that date, nothing happens and the statuses are dropped.
        datesAdapter?.findFragmentByDate(date)?.highlightTourney(startTime)
    }
}
