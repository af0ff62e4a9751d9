/*
 * Hosts the My Status screen, which fills fixed layout containers with child widget fragments
 * chosen from loyalty flags. The ViewModel loads those flags. renderState hands them to
 * showWidgets, which commits one transaction and links each child's attach and load-complete
 * callbacks back to the ViewModel. The ViewModel then sends signals, and handleSignal turns them
 * into scrolls to a widget's container or a move of the coin exchange block.
 */
package app.dalnotra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.base.BaseUiStateFragment
import app.bonus2.BonusesFragment
import app.bootstrap.DrawableRes
import cashback.loyalty.CashbackLoyaltyFragment
import casino.loyalty.MyStatusLoyaltyFragment
import app.mystatus.coinexchange.CoinExchangeFragment
import databinding.FragmentMyStatusBinding
import app.core.viewmodel.DrawerController
import app.coroutines.moveChild
import app.coroutines.smoothScrollToPositionWithCollapsingLayout
import app.gifts.MyStatusGiftsFragment
import brarono.app.core.data.model.drawer.DrawerItemId
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import signal.UiSignal
import app.bonus3.LoyaltySportFragment
import app.mystatus.widget.BaseMyStatusWidgetFragment
import app.mystatus.widget.BaseMyStatusWidgetViewModel
import app.mystatus.widget.MyStatusWidgetUiState

class MyStatusFragment :
    BaseUiStateFragment<FragmentMyStatusBinding, MyStatusUiState, MyStatusUiSignal, MyStatusViewModel>(),
    DrawerController {

    companion object {
        private const val KEY_REGION = "initial_region"

        /**
         * The region becomes the ViewModel's initialRegion. 100, 101 and 102 each pick a widget to
         * scroll to, and any other value scrolls nowhere.
         */
        fun newInstance(initialRegion: Int): MyStatusFragment =
            MyStatusFragment().apply {
                arguments = bundleOf(KEY_REGION to initialRegion)
            }
    }

    /**
     * requireArguments throws unless arguments were set, as newInstance does. A bundle without the
     * key gives 0 from getInt.
     */
    override val viewModel: MyStatusViewModel by viewModel {
        parametersOf(requireArguments().getInt(KEY_REGION))
    }

    /**
     * Routes a child widget's attach and load-complete events to the ViewModel counters and
     * returns the same fragment, so it can go straight into replace.
     */
    private fun <VB : ViewBinding, UI : MyStatusWidgetUiState<UI>, SG : UiSignal, VM : BaseMyStatusWidgetViewModel<UI, SG>> BaseMyStatusWidgetFragment<VB, UI, SG, VM>.attachCallbacks(
        viewModel: MyStatusViewModel
    ) = apply {
        setAttachCallback(viewModel::onChildFragmentAttached)
        setLoadCompleteCallback(viewModel::onChildFragmentLoadComplete)
    }

    /**
     * Gifts always fill the footer. With the ABC test on, sport and casino off, and cashback on,
     * the screen shows gifts, bonuses and cashback. With the ABC test on, sport on and casino off,
     * it shows gifts, coin exchange and sport loyalty. With the ABC test off, it shows gifts, coin
     * exchange, sport and casino whatever the other flags are.
     */
    private fun showWidgets(
        sportLoyaltyEnabled: Boolean,
        casinoLoyaltyEnabled: Boolean,
        cashbackEnabled: Boolean,
        loyaltyABCTestEnabled: Boolean
    ) {
        childFragmentManager.beginTransaction().apply {
            replace(
                binding.footerFrame.id,
                MyStatusGiftsFragment.newInstance().attachCallbacks(viewModel)
            )

            if (loyaltyABCTestEnabled) {
                if (sportLoyaltyEnabled) {
                    replace(
                        binding.fragmentContainerCoinExchange.id,
                        CoinExchangeFragment.newInstance().apply {
                            // Closing the coin exchange widget makes the ViewModel emit
                            // MoveCoinsBlockToBottom, which returns here as reorderWidgets. The
                            // qualified this reaches the screen's ViewModel.
                            setCloseListener { this@MyStatusFragment.viewModel.emitReorderWidgets() }
                        }.attachCallbacks(viewModel)
                    ).replace(
                        binding.fragmentContainerSportLoyalty.id,
                        LoyaltySportFragment.create().attachCallbacks(viewModel)
                    )
                }

                if (casinoLoyaltyEnabled) {
                    replace(
                        binding.fragmentContainerCasinoLoyalty.id,
                        MyStatusLoyaltyFragment.create().attachCallbacks(viewModel)
                    )
                } else if (!sportLoyaltyEnabled) {
                    replace(
                        binding.headerFrame.id,
                        BonusesFragment.create().attachCallbacks(viewModel)
                    )

                    if (cashbackEnabled) {
                        replace(
                            binding.bannerFrame.id,
                            CashbackLoyaltyFragment.create().attachCallbacks(viewModel)
                        )
                    }
                }
            } else {
                replace(
                    binding.fragmentContainerCoinExchange.id,
                    CoinExchangeFragment.newInstance().apply {
                        setCloseListener { this@MyStatusFragment.viewModel.emitReorderWidgets() }
                    }.attachCallbacks(viewModel)
                ).replace(
                    binding.fragmentContainerSportLoyalty.id,
                    LoyaltySportFragment.create().attachCallbacks(viewModel)
                ).replace(
                    binding.fragmentContainerCasinoLoyalty.id,
                    MyStatusLoyaltyFragment.create().attachCallbacks(viewModel)
                )
            }
        }.commit()

        // Footer visibility is set in a callback posted on the widget container rather than right
        // after commit.
        binding.llWidgetContainer.postIfAttached {
            binding.vgFooter.isVisible = true
        }
    }

    private fun reorderWidgets() {
        // Moves the coin exchange block right above the last child of the container
        with(binding.llWidgetContainer) {
            val index = indexOfChild(binding.fragmentContainerCoinExchange)
            // With five children in the container, the second argument is 3.
            moveChild(index, childCount - 2)
        }
    }

    /**
     * Passes the app bar along with the target container. The two scroll methods below differ only
     * in that container.
     */
    private fun scrollToCasinoLoyalty() {
        binding.nsvContent.smoothScrollToPositionWithCollapsingLayout(
            binding.appbar,
            binding.fragmentContainerCasinoLoyalty,
        )
    }

    private fun scrollToCoinExchange() {
        binding.nsvContent.smoothScrollToPositionWithCollapsingLayout(
            binding.appbar,
            binding.fragmentContainerCoinExchange,
        )
    }


    private fun scrollToSportLoyalty() {
        binding.nsvContent.smoothScrollToPositionWithCollapsingLayout(
            binding.appbar,
            binding.fragmentContainerSportLoyalty,
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyStatusBinding
        get() = FragmentMyStatusBinding::inflate

    /**
     * Despite its name, this sets up the toolbar back icon and click listeners, all of which
     * forward to the ViewModel.
     */
    override fun unbindUiState() {
        binding.toolbar.apply {
            setNavigationIcon(DrawableRes.ICON_BACK)
            setNavigationOnClickListener { viewModel.onBackClick() }
        }

        binding.actionButton.setOnClickListener {
            viewModel.onPromotionsClick()
        }
    }

    /**
     * Signals come from the ViewModel, and any MyStatusUiSignal not listed here does nothing.
     */
    override fun handleSignal(uiSignal: MyStatusUiSignal) {
        when (uiSignal) {
            MoveCoinsBlockToBottom -> reorderWidgets()
            ScrollToCasinoLoyalty -> scrollToCasinoLoyalty()
            ScrollToCoinExchange -> scrollToCoinExchange()
            ScrollToSportLoyalty -> scrollToSportLoyalty()
        }
    }

    override fun renderState(prevUiState: MyStatusUiState?, uiState: MyStatusUiState) {
        with(uiState) {
            // On the first render prevUiState is null, so widgets are built once initWidgets is
            // non-null. Later renders rebuild them only if initWidgets compares unequal.
            if (prevUiState?.initWidgets != uiState.initWidgets) {
                initWidgets?.let {
                    showWidgets(
                        it.sportLoyaltyEnabled,
                        it.casinoLoyaltyEnabled,
                        it.cashbackEnabled,
                        it.loyaltyABCTestEnabled
                    )
                }
            }
        }
    }

    override fun getSelectedDrawerItem(): DrawerItemId = DrawerItemId.MY_STATUS
}
