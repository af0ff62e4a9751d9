/*
 * Holds back navigation out of the refill flow so that a cancel-bonus popup can be shown first. On
 * first attach, unless the cooldown has passed, it loads popup info. navigateWithCallback then
 * lets navigation through, by clearing the stack and calling onComplete, unless the popup is
 * marked unseen, the cooldown is still running, the target is not an exempt screen and the fresh
 * balance shows no successful refill. In that last case it opens RefillCancelBonusScreen, and
 * closing that screen marks the popup as seen before onComplete runs. All three requests share one
 * loading flag in presenterData, which is raised in onStart and cleared in onEnd.
 */
package wallet.refill.presenter

import app.coroutines.launchRequest
import app.core.viewmodel.PresenterAssistant
import app.navigation.NavigationScreen
import app.navigation.Navigator
import app.presenter.PresenterData
import app.refill.presentation.RefillView
import interactors.BalanceSource
import interactor2.RefillInteractor
import kotlinx.coroutines.Job
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import brarono.app.core.data.model.wallet.refill.RefillProfilePopupInfo
import brarono.app.core.ui.navigation.PayoutHistoryScreen
import brarono.app.core.ui.navigation.PayoutScreen
import brarono.app.core.ui.navigation.RefillCancelBonusScreen
import brarono.app.core.ui.navigation.RefillMbcP2pScreen
import brarono.app.core.ui.navigation.RefillMethodFieldsScreen
import brarono.app.core.ui.navigation.RefillMethodPreviewScreen
import brarono.app.core.ui.navigation.RefillMethodWebViewScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RefillSimpleTemplateScreen
import brarono.app.core.ui.navigation.SupportContactsScreen
import brarono.app.core.ui.navigation.WalletVideoScreen

class RefillNavigationListenerPresenterImpl(
    override val navigator: Navigator,
    private val interactor: RefillInteractor,
    private val balanceInteractor: BalanceSource,
    override val presenterAssistant: PresenterAssistant<RefillView>,
    override val presenterData: PresenterData
) : RefillNavigationListenerPresenter {

    /**
     * This is assigned only in the onSuccess of getProfilePopupInfo. Its seen flag is set to true
     * only after refreshRefill succeeds. navigateWithCallback checks isInitialized before it reads
     * this field.
     */
    private lateinit var popupInfo: RefillProfilePopupInfo
    private val cooldownMillis = 60.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

    init {
        // Registers this presenter with the assistant at construction, before any attach callback
        // can arrive.
        presenterAssistant.addListener(this)
    }

    override fun doOnFirstAttach() {
        // When the cooldown has elapsed, no popup info is loaded. popupInfo then stays
        // uninitialized, which makes navigateWithCallback let every navigation through.
        if (isCooldownElapsed()) return

        // The base first-attach logic runs only after the cooldown check, so an elapsed cooldown
        // skips it too.
        super.doOnFirstAttach()

        // onStart dismisses whatever the navigator is showing before loading. No onError is given
        // here, so a failed request leaves popupInfo unassigned and navigation is not blocked.
        presenterAssistant.presenterScope.launchRequest(
            request = interactor::getProfilePopupInfo,
            onStart = {
                navigator.dismiss()
                presenterData.setLoadingPopupInfo(true)
                updateLoadingState()
            },
            onEnd = {
                presenterData.setLoadingPopupInfo(false)
                updateLoadingState()
            },
            onSuccess = {
                popupInfo = it
            }
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the navigation stack after the base detach logic has run.
        navigator.clearStack()
    }

    override fun onStackChanged(vararg screens: KClass<out NavigationScreen>) {
        super.onStackChanged(*screens)
    }

    private fun executeMarkPopupAsSeenRequest(
        onComplete: (() -> Unit)?
    ): Job {
        // After refreshRefill succeeds, seen becomes true, so later navigateWithCallback calls
        // pass the seen check. onComplete runs only on success. On error the view shows the error
        // and the pending navigation is not completed.
        return presenterAssistant.presenterScope.launchRequest(
            request = interactor::refreshRefill,
            onStart = {
                presenterData.setLoadingPopupInfo(true)
                updateLoadingState()
            },
            onEnd = {
                presenterData.setLoadingPopupInfo(false)
                updateLoadingState()
            },
            onSuccess = { _ ->
                popupInfo.seen = true
                onComplete?.invoke()
            },
            onError = presenterAssistant.viewState::showError
        )
    }

    private fun isCooldownElapsed(): Boolean {
        val lastShownAt = interactor.getUserId()
        // The value from getUserId is treated as a millisecond timestamp. For example, a value
        // 3,600,001 ms before now gives a difference greater than cooldownMillis, so the result is
        // true. At exactly 3,600,000 ms the result is still false.
        return System.currentTimeMillis() - lastShownAt > cooldownMillis
    }

    private suspend fun hasSuccessRefill(): Boolean {
        // updateCache = true requests a fresh balance rather than a cached one. Comparing with
        // true makes any other value count as no successful refill.
        val balance = balanceInteractor.fetchBalance(updateCache = true)

        return balance.hasSuccessRefill == true
    }

    /**
     * Navigation to any of these screens is never held back by the popup. Only the first screen of
     * the requested array is checked.
     */
    private fun shouldSkipScreenChange(screen: KClass<out NavigationScreen>): Boolean {
        return when (screen) {
            SupportContactsScreen::class,
            RefillScreen::class,
            RefillMethodFieldsScreen::class,
            RefillMethodWebViewScreen::class,
            RefillMbcP2pScreen::class,
            RefillSimpleTemplateScreen::class,
            WalletVideoScreen::class,
            PayoutScreen::class,
            PayoutHistoryScreen::class,
            RefillMethodPreviewScreen::class
                -> true

            else -> false
        }
    }

    override fun navigateWithCallback(
        newScreens: Array<KClass<out NavigationScreen>>,
        isToPreviousScreen: Boolean,
        onComplete: () -> Unit
    ) {
        if (!::popupInfo.isInitialized) {
            navigator.clearStack()
            onComplete.invoke()
            return
        }
        // Only a popup explicitly marked as not seen may interrupt navigation
        if (popupInfo.seen != false) {
            navigator.clearStack()
            onComplete.invoke()
            return
        }

        // isCooldownElapsed is true once more than 60 minutes (3,600,000 ms) have passed since
        // the time getUserId gives (stored at registration). After that, the popup no longer blocks
        // navigation.
        if (isCooldownElapsed()) {
            navigator.clearStack()
            onComplete.invoke()
            return
        }

        // newScreens must not be empty, because first() throws on an empty array.
        if (shouldSkipScreenChange(newScreens.first())) {
            navigator.clearStack()
            onComplete.invoke()
            return
        }

        // A failed balance fetch lets navigation through instead of showing the popup.
        presenterAssistant.presenterScope.launchRequest(
            request = ::hasSuccessRefill,
            onStart = {
                presenterData.setLoadingPopupInfo(true)
                updateLoadingState()
            },
            onEnd = {
                presenterData.setLoadingPopupInfo(false)
                updateLoadingState()
            },
            onSuccess = { hasSuccessRefill ->
                if (hasSuccessRefill) {
                    navigator.clearStack()
                    onComplete.invoke()
                } else {
                    // The popup text comes from the loaded popupInfo. Both dismiss paths wait
                    // until refreshRefill succeeds. When isCanceled is true, only the top screen
                    // is dismissed. Otherwise the whole stack is cleared. onComplete is called
                    // last in both cases.
                    val screen = RefillCancelBonusScreen(
                        title = popupInfo.title,
                        description = popupInfo.description,
                        onDismiss = { isCanceled ->
                            if (isCanceled) {
                                executeMarkPopupAsSeenRequest {
                                    navigator.dismiss()
                                    onComplete.invoke()
                                }
                            } else {
                                executeMarkPopupAsSeenRequest {
                                    navigator.clearStack()
                                    onComplete.invoke()
                                }
                            }
                        }
                    )
                    navigator.navigateTo(screen)
                }
            },
            onError = {
                navigator.clearStack()
                onComplete.invoke()
            }
        )
    }
}
