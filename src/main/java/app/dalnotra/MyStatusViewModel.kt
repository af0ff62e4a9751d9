/*
 * Starts loading which loyalty programs are enabled as soon as it is created and publishes them as
 * initWidgets, from which the fragment builds its child widgets. It counts child widgets as they
 * attach and as they finish loading. Each completion compares the two counts and, on a match,
 * sends the scroll signal picked by initialRegion. For example, with three widgets attached, the
 * third completion makes 3 equal 3, and region 102 sends ScrollToCasinoLoyalty.
 */
package app.dalnotra

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.loyalty2.LoyaltyInteractor
import brarono.app.core.ui.navigation.PromotionsScreen
import app.navigation.Navigator
import app.mystatus.widget.BaseMyStatusWidgetViewModel

class MyStatusViewModel(
    private val interactor: LoyaltyInteractor,
    private val navigator: Navigator,
    private val initialRegion: Int?,
    private val loyaltyABCTestEnabled: Boolean,
) : BaseMyStatusWidgetViewModel<MyStatusUiState, MyStatusUiSignal>(
    MyStatusUiState()
) {

    private var attachedChildCount = 0
    private var loadCompleteCount = 0

    init {
        loadLoyaltyInfo()
    }

    // Scrolls to the block matching the region code passed to the screen
    private fun emitInitialSignal() {
        when (initialRegion) {
            101 -> sendSignal(ScrollToSportLoyalty)
            102 -> sendSignal(ScrollToCasinoLoyalty)
            100 -> sendSignal(ScrollToCoinExchange)
        }
    }

    // Waits until every attached child widget has finished loading
    private fun emitIfAllLoaded() {
        if (loadCompleteCount == attachedChildCount) {
            emitInitialSignal()
        }
    }

    private fun loadLoyaltyInfo() {
        viewModelScope.launchRequest(
            interactor::getLoyaltiesEnabled,
            onSuccess = { loyaltyInfo ->
                applyUiState {
                    copy(
                        initWidgets = InitWidgets(
                            sportLoyaltyEnabled = loyaltyInfo.sportEnabled,
                            casinoLoyaltyEnabled = loyaltyInfo.casinoEnabled,
                            cashbackEnabled = loyaltyInfo.cashbackEnabled,
                            loyaltyABCTestEnabled = loyaltyABCTestEnabled
                        )
                    )
                }
            }
        )
    }

    fun emitReorderWidgets() {
        sendSignal(MoveCoinsBlockToBottom)
    }

    fun onBackClick() {
        navigator.back()
    }

    fun onPromotionsClick() {
        navigator.navigateTo(PromotionsScreen)
    }

    fun onChildFragmentAttached() {
        attachedChildCount++
    }

    fun onChildFragmentLoadComplete() {
        loadCompleteCount++
        emitIfAllLoaded()
    }
}
