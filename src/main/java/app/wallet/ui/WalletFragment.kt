/*
 * Hosts the wallet screen: a pager of wallet pages with matching tabs, a balance header and a
 * cashier button, all driven by a Moxy presenter through WalletView2. The presenter is built
 * lazily from the Koin scope, with the initial page read from the fragment arguments. onViewReady
 * wires back navigation and loads the toolbar title. showPage only takes effect after setupPager
 * has set the adapter; otherwise the selection is dropped. onDestroyView detaches the tab mediator
 * and clears the adapter so the next view starts fresh.
 */
package app.wallet.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.bootstrap.DrawableRes
import app.core.viewmodel.BaseBindingFragment
import app.core.viewmodel.ViewMarker
import app.coroutines.attachTabLayoutMediator
import app.coroutines.dispatchBackPressed
import app.coroutines.setFlingScaleMultiplier
import app.domain.text.TranslatableText
import app.repository.TranslationRepository
import app.wallet.WalletPagerAdapter
import io.monolith.feature.wallet.main.databinding.FragmentWalletBinding
import app.coroutines.launchRequest
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.wallet.WalletPage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.monolith.feature.wallet.main.presentation.WalletPresenter
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.Serializable

internal class WalletFragment : BaseBindingFragment<FragmentWalletBinding>(),
    WalletView2, ViewMarker {

    @Suppress("DEPRECATION")
    private val presenter by moxyPresenter {
        // requireArguments throws if the fragment was created without arguments, so create it
        // through newInstance; initialPage is null when nothing serializable is stored under the
        // key.
        scope.get<WalletPresenter> {
            val arguments = requireArguments()
            // The typed getSerializable overload exists only from TIRAMISU on; older SDKs use the
            // deprecated untyped call, hence the suppression above.
            val initialPage =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    arguments.getSerializable(ARG_INITIAL_PAGE) as? Serializable
                else
                    arguments.getSerializable(ARG_INITIAL_PAGE, Serializable::class.java)

            parametersOf(initialPage)
        }
    }

    private val cashierInteractor: TranslationRepository by inject()

    private var tabMediator: TabLayoutMediator? = null

    override fun createBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentWalletBinding {
        return FragmentWalletBinding::inflate
    }

    override fun onViewReady() {
        val binding = binding
        // Обработчик системной кнопки «Назад» — делегируем в презентер.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { presenter.onCloseClicked() }
        // Кнопка «Назад» в toolbar.
        binding.toolbar.setNavigationIcon(DrawableRes.back)
        // Routing through the activity's back dispatcher means the toolbar arrow ends in the same
        // presenter.onCloseClicked callback as the system back button.
        binding.toolbar.setNavigationOnClickListener { dispatchBackPressed() }
        // The title is resolved asynchronously from the messages namespace and is set only on
        // success; until then the toolbar keeps its current title.
        lifecycleScope.launchRequest(
            request = {
                TranslatableText(translationKey = "payout_method.cashier_title")
                    .getValue(cashierInteractor, Translations.NAMESPACE_MESSAGES)
            },
            onSuccess = { binding.toolbar.title = it.resolve(requireContext()) },
        )
        binding.cashierButton.setOnClickListener { presenter.onPayoutHistoryClicked() }
    }

    override fun setupPager(isWebWalletEnabled: Boolean) {
        val binding = binding
        // The adapter's set of pages depends on isWebWalletEnabled, so tab titles and positions
        // are taken from it rather than from WalletPage order.
        val wrap = WalletPagerAdapter(this, isWebWalletEnabled)

        with(binding) {
            vpPages.adapter = wrap

            vpPages.setFlingScaleMultiplier()
            // The limit equals the number of WalletPage entries, which is enough to keep every
            // page alive even if the adapter shows all of them.
            vpPages.offscreenPageLimit = WalletPage.entries.size
            // Kept in a field so onDestroyView can detach it.
            tabMediator = vpPages.attachTabLayoutMediator(
                tabLayout
            ) { tab: TabLayout.Tab, position: Int -> tab.setText(wrap.getPageTitle(position)) }
            // Fires for user swipes and tab taps, and also for the programmatic setCurrentItem in
            // selectPage when the position changes.
            vpPages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    presenter.onPageSelected(position)
                }
            })
        }
    }

    override fun showPage(page: WalletPage) {
        val binding = binding
        // Posted so the selection runs after the pager has handled its adapter; the runnable can
        // fire after the view is gone, which selectPage checks.
        binding.vpPages.post { binding.selectPage(page) }
    }

    override fun showBalance(balance: String) {
        binding.balanceText.text = balance
        binding.balanceContainer.visibility = View.VISIBLE
    }

    override fun setButtonVisible(show: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift.
        binding.cashierButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun FragmentWalletBinding.selectPage(page: WalletPage) {
        if (!hasBinding()) return
        // The adapter is null before setupPager or after onDestroyView, and then the request is
        // dropped; indexOfPage gives the page's position in this adapter.
        val wrap = vpPages.adapter as? WalletPagerAdapter ?: return
        vpPages.setCurrentItem(wrap.indexOfPage(page), false)
    }

    override fun showContent() {
        binding.vpPages.visibility = View.VISIBLE
    }

    override fun hideContent() {
        binding.vpPages.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressLoading.visibility = View.GONE
    }

    override fun onDestroyView() {
        val binding = binding
        // Отключаем медиатор вкладок и адаптер перед уничтожением вью.
        tabMediator?.detach()
        binding.vpPages.adapter = null
        super.onDestroyView()
    }

    companion object Factory {

        /**
         * The bundle key shared by newInstance and the presenter factory above.
         */
        private const val ARG_INITIAL_PAGE = "initial_page"

        /**
         * @param initialPage Страница, на которую вкладка откроется в момент запуска.
         */
        fun newInstance(initialPage: WalletPage) = WalletFragment().apply {
            arguments = bundleOf(ARG_INITIAL_PAGE to initialPage)
        }
    }
}
