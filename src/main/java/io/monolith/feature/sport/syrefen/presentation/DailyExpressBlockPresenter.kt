package io.monolith.feature.sport.syrefen.presentation

import app.core.viewmodel.PresenterAssistant
import app.core.viewmodel.SocketLifecycleListener
import app.coroutines.subscribeFlow
import app.navigation.Navigator
import app.repository.SocketSubscriptions
import app.ui.daily.DailyExpressBlockView
import brarono.app.core.data.model.Line
import brarono.app.core.data.model.daily.LineExpress
import brarono.app.core.ui.navigation.CouponScreen
import brarono.app.core.ui.presentation.BasePresenter
import interactors.CouponActions
import moxy.presenterScope
import syrefen.DailyExpressInteractor

/**
 * The "express of the day" block: keeps the live and pre-match expresses current over the socket,
 * shows the block once there is one, and on a tap puts that express's outcomes in the coupon in
 * place of what it held and opens the coupon.
 */
class DailyExpressBlockPresenter(
    private val language: String,
    private val dailyExpressRepository: DailyExpressInteractor,
    private val couponActions: CouponActions,
    private val navigator: Navigator,
    socketSubscriptions: SocketSubscriptions,
    presenterAssistant: PresenterAssistant<DailyExpressBlockView>,
) : BasePresenter<DailyExpressBlockView>(presenterAssistant) {

    private var blockShown = false

    init {
        // Pauses this presenter's socket subscription while its view is away.
        SocketLifecycleListener(socketSubscriptions, presenterAssistant)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = dailyExpressRepository.subscribeUpdateDailyExpress(language, tag),
            doAction = { expresses ->
                viewState.showExpresses(expresses)
                if (!blockShown && expresses.isNotEmpty()) {
                    blockShown = true
                    viewState.showBlock()
                }
            }
        )
    }

    fun onLineExpressClick(express: LineExpress) {
        // Each match enters the coupon as a line of the express (live or not) under its sport's
        // title.
        couponActions.replaceOutcomes(express.matches.associate { match ->
            val line = object : Line {
                override val isLive = express.isLive
                override val category = match.category.title
            }
            line to match.outcome
        })
        navigator.navigateTo(CouponScreen)
    }
}
