/*
 * Backs the sport promo-code screen. It builds the first state, giving infinite codes no time
 * left, and copies the activation key before telling the fragment. The bet button moves to the
 * sport section and then sends a dismiss signal.
 */
package sport.promo

import app.clipboard.TextCopier
import app.navigation.Navigator
import chat.signal.DismissSignal
import gift.info.BaseGiftInfoViewModel
import brarono.app.core.data.model.promo.SportPromoCode
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.SportScreen

class SportPromoCodeViewModel(
    giftInteractor: TextCopier,
    private val navigator: Navigator,
    private val promoCode: SportPromoCode,
    showGoToBetBtn: Boolean
) : BaseGiftInfoViewModel<SportPromoCodeInfoUiState>(
    giftInteractor = giftInteractor,
    gift = promoCode,
    initUi = SportPromoCodeInfoUiState(
        timeLeft = if (promoCode.isInfinite) null else promoCode.timeLeftMillis,
        showGoToBetButton = showGoToBetBtn,
        promoCode = promoCode
    )
) {

    override fun onBetButtonClick() {
        val sportScreen = SportScreen(1)
        // Passes HomeScreen and then SportScreen(1) in a single call; DismissSignal is sent only
        // after this navigation request.
        navigator.openScreens(HomeScreen, sportScreen)
        sendSignal(DismissSignal)
    }

    fun copyActivationKey() {
        // Copies through the base class's interactor, then sends ShowTextCopiedSignal so the
        // fragment shows the copied state.
        interactor.copyText(promoCode.activationKey)
        sendSignal(ShowTextCopiedSignal)
    }

}
