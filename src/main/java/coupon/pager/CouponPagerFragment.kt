/*
 * Hosts the coupon screen as a toolbar, a three-tab TabLayout and a ViewPager2 of coupon pages,
 * acting as a passive view for CouponPagerPresenter. Tab selections, page swipes, back presses,
 * the close menu item and pause/resume go to the presenter. The presenter calls back through the
 * view methods to build tabs, add or remove pages, lock tabs, keep tab and page positions in step
 * and show loading or snackbars. onViewReady must run first, because it sets up the adapter and
 * the no-internet snackbar that later calls use.
 */
package coupon.pager

import adapter.CouponAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.core.viewmodel.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import app.resources3.RawResIds
import app.resources3.ViewResIds
import databinding.FragmentCouponBinding
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.coroutines.setFlingScaleMultiplier
import app.coroutines.setOnTabSelectedCallbacks
import functions.TriFunction
import io.monolith.feature.sport.coupon.details.presentation.pager.CouponPagerPresenter
import io.monolith.feature.sport.coupon.details.presentation.pager.PagerView as CouponPagerView
import lk.CouponExpressFragment
import moxy.ktx.moxyPresenter
import coupon.CouponOrdinarFragment
import app.core.resources.StringRes
import app.coupon.system.CouponSystemFragment

class CouponPagerFragment : BaseBindingFragment<FragmentCouponBinding>(), CouponPagerView {

    companion object {
        fun newInstance() = CouponPagerFragment()
    }

    private lateinit var couponAdapter: CouponAdapter

    private val presenter by moxyPresenter {
        scope.get<CouponPagerPresenter>()
    }

    /**
     * Holds the last hint snackbar, so a new one is made only when the previous one is no longer
     * shown.
     */
    private var messageSnackbar: Snackbar? = null
    /**
     * Created once in onViewReady and reused, so showNoInternet before onViewReady would throw on
     * the uninitialised property.
     */
    private lateinit var snackNoInternet: Snackbar

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentCouponBinding> {
        return FragmentCouponBinding::inflate
    }

    override fun onViewReady() = with(binding) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Tying the callback to this fragment's view removes it with the view's lifecycle; back
        // press goes to the presenter instead of popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }

        toolbar.apply {
            setNavigationOnClickListener {
                dispatchBackPressed()
            }
            setNavigationIcon(DrawableRes.ic_navigation)
            inflateMenu(RawResIds.couponMenu)
            setOnMenuItemClickListener {
                if (it.itemId == ViewResIds.closeItem) {
                    presenter.onCloseClicked()
                }
                true
            }
            setTitle(StringRes.coupon_title)
        }

        tlCoupon.setOnTabSelectedCallbacks(onTabSelected = { presenter.onTabSelected(it.position) })

        couponAdapter = CouponAdapter(this@CouponPagerFragment)

        vpCoupon.setFlingScaleMultiplier()
        // With three pages, a limit of 2 keeps every page alive whichever one is current.
        vpCoupon.offscreenPageLimit = 2
        vpCoupon.adapter = couponAdapter
        vpCoupon.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
            }
        })
        snackNoInternet = Snackbar.make(requireView(), StringRes.no_internet_connection, Snackbar.LENGTH_SHORT)

        // The with block's last expression becomes the return value, so this keeps onViewReady
        // returning Unit.
        Unit
    }

    override fun createTabs() {
        binding.tlCoupon.apply {
            removeAllTabs()
            addTab(createTab(StringRes.coupon_tab_single))
            addTab(createTab(StringRes.coupon_tab_express))
            addTab(createTab(StringRes.coupon_tab_system))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun disableTab(position: Int) {
        // Tab views are children of the TabLayout's first child, which the code treats as a
        // LinearLayout strip; a missing position gives null and nothing is changed.
        val tab = (binding.tlCoupon.getChildAt(0) as LinearLayout).getChildAt(position)
        // Consumes touches on the tab and shows a hint instead of switching to it
        tab?.setOnTouchListener { _, _ ->
            val message = when (position) {
                // Position 0 has no hint, but its touches are still consumed, so it stays locked
                // silently.
                1 -> getString(StringRes.coupon_express_unavailable)
                2 -> getString(StringRes.coupon_system_unavailable)
                else -> null
            }
            message?.let { showMessageSnackbar(it) }
            true
        }
    }

    override fun enableTab(position: Int) {
        val tab = (binding.tlCoupon.getChildAt(0) as LinearLayout).getChildAt(position)
        // Clearing the listener restores normal touch handling, so the tab can be selected again.
        tab?.setOnTouchListener(null)
    }

    override fun switchTab(position: Int) {
        binding.tlCoupon.getTabAt(position)?.select()
    }

    override fun switchPage(position: Int, smoothScroll: Boolean) {
        binding.vpCoupon.setCurrentItem(position, smoothScroll)
    }

    override fun setMenuEnabled(enabled: Boolean) {
        binding.toolbar.menu.setGroupEnabled(0, enabled)
    }

    override fun removePage(positions: Array<Int>) {
        // Read before removal, because removing pages can shift the selected position.
        val prevPosition = binding.tlCoupon.selectedTabPosition
        positions.forEach(couponAdapter::removeAt)
        // For example, with tab 2 selected and one position removed, 2 >= 1, so the pager jumps to
        // index 2; with tab 0 selected it stays.
        if (prevPosition >= positions.size) {
            binding.vpCoupon.setCurrentItem(2)
        }
    }

    override fun createSystemTypePage() {
        couponAdapter.submitItem(CouponSystemFragment.newInstance())
    }

    override fun createAccumulatorTypePage() {
        couponAdapter.submitItem(CouponExpressFragment.newInstance())
    }

    override fun createSingleTypePage() {
        couponAdapter.submitItem(CouponOrdinarFragment.create())
    }

    override fun showOrHidePages(visible: Boolean) {
        binding.vpCoupon.isVisible = visible
    }

    override fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun showNoInternet() {
        if (!snackNoInternet.isShown) {
            snackNoInternet.show()
        }
    }

    private fun showMessageSnackbar(message: String) {
        // Skips the new hint while one is still on screen, so repeated touches on a locked tab
        // don't stack snackbars.
        if (messageSnackbar == null || messageSnackbar!!.isShown.not()) {
            messageSnackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).apply { show() }
        }
    }

    private fun createTab(stringRes: Int): TabLayout.Tab {
        return binding.tlCoupon.newTab().setText(stringRes).apply {
            view.apply {
                isFocusableInTouchMode = true
                // Gaining focus performs a click, so moving focus onto a tab selects it.
                setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        v.performClick()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down, so the pager no longer references it.
        binding.vpCoupon.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The presenter is told before the fragment pauses, and on resume only after the fragment
        // has resumed.
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
