/*
 * Turns a list of tourney dates into pager pages, one TourneyPageOfListFragment per date, and maps
 * between positions, dates and the page fragments already attached to the host fragment.
 */
package app.tourney.dates

import androidx.fragment.app.Fragment

import viewpager.PagerAdapterBase

import app.tourney.list2.TourneyPageOfListFragment

import brarono.app.core.data.model.tourney.TourneysDateInfo

// Создаёт по странице со списком турниров на каждую дату
class CalendarDatesAdapter(
    private val dates: List<TourneysDateInfo>,
    private val fragment: Fragment
) : PagerAdapterBase(fragment) {

    /**
     * Rebuilt on every read from the host's child fragments, so it holds only pages that already
     * exist.
     */
    private val dateFragments: List<TourneyPageOfListFragment>
        get() = fragment.childFragmentManager.fragments.mapNotNull { it as? TourneyPageOfListFragment }

    override fun getItemCount(): Int {
        return dates.size
    }

    override fun createFragment(position: Int): Fragment {
        val dateTime = dates[position].dateStartTime

        return TourneyPageOfListFragment.newInstance(dateStartTime = dateTime)
    }

    fun findFragmentByDate(date: Long): TourneyPageOfListFragment? {
        // If several pages match, the last one wins; returns null until that page has been
        // created.
        return dateFragments.lastOrNull { it.selectedDate == date }
    }

    fun getDate(position: Int): TourneysDateInfo? {
        return dates.getOrNull(position)
    }

    fun indexOfDate(date: TourneysDateInfo): Int {
        // A date not in the list maps to 0, the first page.
        return dates.indexOf(date).takeIf { it >= 0 } ?: 0
    }

}
