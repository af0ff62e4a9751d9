/*
 * Drives a banner that counts the still-valid P2P peers in the form and refreshes the nearest
 * expiry every second, dismissing itself when no peer remains. On first attach it computes the
 * unexpired count and earliest expiry, loads a translated button text, then starts a loop that
 * shows the time left and restarts itself once that expiry passes. Lifecycle callbacks and
 * navigation calls are forwarded to a navigation delegate built from the same navigator and
 * assistant. A click fetches a fresh form and opens the refill screen with it, or dismisses the
 * banner on a null result or an error.
 */
package io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.banner

import app.coroutines.launchRequest
import interactors.CouponActions
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import brarono.app.core.ui.navigation.RefillMbcP2pScreen
import brarono.app.core.ui.presentation.BasePresenter
import app.navigation.NavigationScreen
import app.navigation.Navigator
import app.welvovel.P2pDisputeInteractor
import app.repository.TranslationRepository
import routing.MbcP2pBannerNavigation
import routing.MbcP2pBannerNavigationDelegate
import timber.log.Timber
import banner.MbcP2pBannerView
import app.core.viewmodel.PresenterAssistant

class MbcP2pBannerPresenter(
    override val navigator: Navigator,
    private val interactor: P2pDisputeInteractor,
    private val selectedOutcomesInteractor: CouponActions,
    private val mbcP2pForm: MbcP2pForm,
    private val translationsRepository: TranslationRepository,
    presenterAssistant: PresenterAssistant<MbcP2pBannerView>,
) : BasePresenter<MbcP2pBannerView>(presenterAssistant), MbcP2pBannerNavigation {

    /**
     * Holds the running countdown loop; each recursive startTimer call assigns a new one.
     */
    private var timerJob: Job? = null
    /**
     * Kept so that a second click can be ignored while a form request is still in flight.
     */
    private var clickJob: Job? = null

    private val delegate = MbcP2pBannerNavigationDelegate(
        navigator,
        selectedOutcomesInteractor,
        presenterAssistant,
    )

    override fun onStart() {
        delegate.onStart()
    }

    override fun onResume() {
        delegate.onResume()
    }

    override fun onPause() {
        delegate.onPause()
    }

    override fun onStop() {
        delegate.onStop()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        startTimer()
    }

    override fun replaceScreens(
        newScreens: Array<KClass<out NavigationScreen>>,
        isToPreviousScreen: Boolean,
        onComplete: () -> Unit
    ) {
        delegate.replaceScreens(newScreens, isToPreviousScreen, onComplete)
    }

    override fun openScreens(vararg newScreens: KClass<out NavigationScreen>) {
        delegate.openScreens(*newScreens)
    }

    // Number of peers that have not expired yet and the earliest expiry among them.
    private fun findNextExpiry(): Pair<Int, Long?> {
        val filtered = mbcP2pForm.peerList.filter { it.expireAt.time > System.currentTimeMillis() }
        // Example: expiries at now+5s, now+2s and now-1s give (2, now+2s); an empty or fully
        // expired list gives (0, null).
        return filtered.size to filtered.minByOrNull { it.expireAt }?.expireAt?.time
    }

    private fun startTimer() {
        val (count, nextExpiry) = findNextExpiry()
        // The count is zero exactly when no expiry is found, so both checks lead to dismissing the
        // banner.
        if (count == 0 || nextExpiry == null) {
            viewState.dismiss()
            return
        }

        // The translation request runs apart from the timer; on failure only the error is logged,
        // and this call shows no count.
        presenterScope.launchRequest(
            request = translationsRepository::getTranslations,
            onSuccess = { translations ->
                viewState.showPeersCount(
                    count,
                    translations.getOrNull("button_continue_refill.button_text"),
                )
            },
            onError = { Timber.e(it) },
        )

        val delayMillis = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds

        timerJob = presenterScope.launch {
            // The first tick comes one full second after start.
            delay(delayMillis)
            while (coroutineContext.isActive) {
                withContext(Dispatchers.Main) {
                    // nextExpiry is captured once per startTimer call, so the loop keeps counting
                    // toward the same peer until that peer expires.
                    if (nextExpiry > System.currentTimeMillis()) {
                        viewState.showExpiration(nextExpiry)
                    } else {
                        // Stopping this loop and recursing finds the next peer. With two peers,
                        // after the first expires the count drops to 1 and the second expiry
                        // becomes the target. With none left, the banner is dismissed.
                        timerJob?.cancel()
                        startTimer()
                    }
                }
                if (System.currentTimeMillis() > Long.MAX_VALUE) {
                    this.cancel()
                }
                delay(delayMillis)
            }
        }
    }

    fun onViewClicked() {
        // Returns early while the previous request is active.
        if (clickJob?.isActive == true) return
        clickJob = presenterScope.launchRequest(
            request = interactor::getMbcP2pForm,
            onStart = {
                with(viewState) {
                    // Shown before the request starts, so the banner shows loading instead of its
                    // content while it waits.
                    showLoading()
                    hideContent()
                }
            },
            onSuccess = {
                if (it == null) viewState.dismiss() else {
                    // Replaces the current screen rather than pushing onto it, passing the freshly
                    // fetched form.
                    navigator.replace(RefillMbcP2pScreen(it, null, null))
                }
            },
            onError = {
                Timber.e(it)
                viewState.dismiss()
            },
        )
    }
}
