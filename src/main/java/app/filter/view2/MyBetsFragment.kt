/*
 * Runs the bet history screen: a pager of history tabs linked to a tab strip, start and end date
 * panels, and a horizontal row of filter groups, all driven by a Moxy presenter. User actions such
 * as back, date panel taps, clear dates, page changes and filter clicks are forwarded to the
 * presenter. The presenter answers through the view methods here, which select tabs, show dates,
 * open a date picker and refresh the filter row. The presenter comes from the Koin scope, using
 * the initial tab read from the arguments, so the fragment must be created with arguments, as
 * newInstance does.
 */
package app.filter.view2

import android.app.DatePickerDialog
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes
import app.coroutines.attachTabLayoutMediator
import app.coroutines.resolveThemeAttrResourceId
import app.core.viewmodel.BaseBindingFragment
import app.core.viewmodel.DrawerController
import app.filter.ui2.FilterGroupAdapter
import app.history.adapter.HistoryPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.monolith.feature.history.databinding.FragmentMybetsBinding
import io.monolith.feature.history.presentation.HistoryTab
import io.monolith.feature.history.presentation.MyBetsPresenter
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.filter.FilterGroup
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

public class MyBetsFragment : BaseBindingFragment<FragmentMybetsBinding>(), DatePickerView, DrawerController {

    /**
     * Moxy creates this lazily. On API 33 and later the type-checked getSerializable is used;
     * before that, a cast is used. A missing or non-HistoryTab value becomes null and is passed to
     * the presenter as is.
     */
    private val presenter by moxyPresenter {
        val bundle = requireArguments()
        val initialTab: HistoryTab? = if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_INITIAL_TAB) as? HistoryTab
        } else {
            bundle.getSerializable(ARG_INITIAL_TAB, HistoryTab::class.java)
        }
        scope.get<MyBetsPresenter> { parametersOf(initialTab) }
    }

    /**
     * Held only so onDestroyView can detach it; each onViewReady replaces it with a new mediator.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached in
     * onViewReady; item and remove clicks go straight to the presenter.
     */
    private val filterAdapter by lazy {
        FilterGroupAdapter().apply {
            setOnItemClickListener(presenter::onFilterGroupClick)
            setOnRemoveClickListener(presenter::onFilterGroupRemoveClick)
        }
    }

    override fun createBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentMybetsBinding = FragmentMybetsBinding::inflate

    override fun onViewReady(): Unit = with(binding) {
        toolbar.apply {
            setNavigationIcon(DrawableRes.ic_arrow_back)
            setNavigationOnClickListener(::onBackClicked)
        }
        // The right panel opens the start-date picker and the left panel the end-date picker.
        rightPanel.setOnClickListener(::onStartDateClicked)
        leftPanel.setOnClickListener(::onEndDateClicked)
        with(vpMyBets) {
            val adapter = HistoryPagerAdapter(this@MyBetsFragment)
            this.adapter = adapter
            // Keeps up to three pages on each side of the current one alive, so nearby tabs are
            // not rebuilt while swiping.
            this.offscreenPageLimit = 3
            // Every page change is reported, including changes made by selectTab, so the presenter
            // learns of its own tab selection too.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    presenter.onTabSelected(position)
                }
            })
            tabMediator = attachTabLayoutMediator(tlMyBets) { tab, position ->
                tab.text = adapter.getPageTitle(position)
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        includedLayout.apply {
            clearDatesButton.setOnClickListener(::onClearDatesClicked)
            filterRecycler.apply {
                // No item animations, so updated filter groups appear in place without fades or
                // moves.
                itemAnimator = null
                layoutManager = linearLayoutManager
                adapter = filterAdapter
            }
        }
    }

    override fun setLoadingVisible(isVisible: Boolean) = with(binding) {
        vgDateSelector.isVisible = isVisible
    }

    override fun selectTab(tab: HistoryTab, animate: Boolean) {
        // tab.position is used directly as the pager page index.
        binding.vpMyBets.setCurrentItem(tab.position, animate)
    }

    override fun setFilterVisible(isVisible: Boolean) = with(binding) {
        includedLayout.vgFilterGroups.isVisible = isVisible
    }

    public override fun setFilterApplyEnabled(show: Boolean) = with(binding) {
        includedLayout.filterApply.root.isVisible = show
    }

    public override fun showFilterGroups(filterGroups: List<FilterGroup>, activeQueriesSize: Int): Unit = with(binding) {
        filterAdapter.updateItems(filterGroups)
        // The badge is shown only when at least one query is active: 0 hides it, 3 shows "3". The
        // text is set even while hidden.
        val showBadge = activeQueriesSize > 0
        includedLayout.apply {
            cvBadge.isVisible = showBadge
            badgeCount.text = activeQueriesSize.toString()
        }
    }

    override fun showStartDate(formattedDate: String) {
        // The start date is written into titleText, and the end date into balanceText.
        binding.titleText.text = formattedDate
    }

    override fun showEndDate(formattedDate: String) {
        binding.balanceText.text = formattedDate
    }

    /**
     * As with DatePickerDialog in general, month is 0-based, and the callback's monthOfYear is
     * passed on to the presenter unchanged.
     */
    override fun showDatePicker(
        year: Int,
        month: Int,
        day: Int,
        isStart: Boolean,
        startDate: Long?,
        endDate: Long?
    ) {
        DatePickerDialog(
            requireContext(),
            requireContext().resolveThemeAttrResourceId(ColorRes.datePickerDialogTheme),
            { _, currentYear, monthOfYear, dayOfMonth ->
                presenter.onDateSelected(currentYear, monthOfYear, dayOfMonth, isStart)
            },
            year,
            month,
            day
        ).apply {
            // Keeps the range ordered. Picking a start date caps it at the current end date, and
            // picking an end date floors it at the current start date. Both values are epoch
            // milliseconds.
            if (isStart && endDate != null) {
                datePicker.maxDate = endDate
            } else if (!isStart && startDate != null) {
                datePicker.minDate = startDate
            }
            show()
        }
    }

    public override fun onDestroyView() {
        // The mediator is detached and the adapters are cleared before super tears down the view.
        // The lazily held filter adapter survives and is set again on the next onViewReady.
        tabMediator?.detach()
        binding.vpMyBets.adapter = null
        binding.includedLayout.filterRecycler.adapter = null
        super.onDestroyView()
    }

    public override fun getSelectedDrawerItem(): DrawerItemId =
        DrawerItemId.MY_BETS

    public override val isDrawerEnabled: Boolean get() = super.isDrawerEnabled

    private fun onBackClicked(ignore: View) = presenter.onBackPressed()

    private fun onStartDateClicked(ignore: View) = presenter.onDateClicked(true)

    private fun onEndDateClicked(ignore: View) = presenter.onDateClicked(false)
    private fun onClearDatesClicked(ignore: View) = presenter.onClearDatesClicked()

    public companion object Factory {
        private const val ARG_INITIAL_TAB = "initial_tab"

        // Defaults to the WEEK tab; the enum is stored as a Serializable under ARG_INITIAL_TAB,
        // which the presenter factory reads back.
        public fun newInstance(initialTab: HistoryTab = HistoryTab.WEEK): MyBetsFragment {
            return MyBetsFragment().apply {
                arguments = bundleOf(ARG_INITIAL_TAB to initialTab)
            }
        }
    }
}
