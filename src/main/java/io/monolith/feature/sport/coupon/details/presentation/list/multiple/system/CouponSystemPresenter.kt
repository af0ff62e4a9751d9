/*
 * Feeds the system-bet page from the preload handler's system loading and preview flows, which are
 * handed to the multiple-coupon base presenter. Each preview becomes the stake settings panel and
 * the list of possible system types, with one type kept in selectedType. That type carries over
 * from one preview to the next. Picking a different type stores it and asks the handler to reload
 * the system preview. Placing the coupon sends the kept type with the common stake.
 */
package io.monolith.feature.sport.coupon.details.presentation.list.multiple.system

import androidx.lifecycle.Lifecycle
import app.coroutines.MessageFactory
import app.coupon.preload.CouponPreloadHandler
import app.coupon.system.CouponSystemView
import app.navigation.Navigator
import app.repository.SettingsRepository
import brarono.app.core.data.model.coupon.CouponSettingsSystem
import brarono.app.core.data.model.coupon.preload.CouponPreviewSystemData
import domain.coupon.CouponInteractor
import interactors.AuthGuard
import interactors.CouponActions
import interactors.SportPromosAndFreebetsInteractor
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.BaseCouponMultiplePresenter
import kotlinx.coroutines.flow.Flow

/**
 * The system page: all outcomes in one system bet of the type the user picks; a new type loads
 * the system preview again.
 */
class CouponSystemPresenter(
    couponInteractor: CouponInteractor,
    couponActions: CouponActions,
    couponSettingsProvider: SettingsRepository,
    sportPromosAndFreebetsInteractor: SportPromosAndFreebetsInteractor,
    authGuard: AuthGuard,
    navigator: Navigator,
    messageFactory: MessageFactory,
    couponPreloadHandler: CouponPreloadHandler,
    lifecycle: Lifecycle,
    bettingInteractor: interactors.CouponInteractor,
) : BaseCouponMultiplePresenter<CouponSystemView, CouponPreviewSystemData>(
    couponInteractor, couponActions, couponSettingsProvider, couponPreloadHandler,
    sportPromosAndFreebetsInteractor, authGuard, navigator, messageFactory, lifecycle, bettingInteractor
) {

    /**
     * Stays null until a preview offers at least one type, and is kept across reloads so the
     * user's pick wins over the coupon's own type.
     */
    private var selectedType: String? = null

    override fun observePageLoading(): Flow<Boolean> = couponPreloadHandler.observeSystemLoading()

    override fun observePreview(): Flow<CouponPreviewSystemData> = couponPreloadHandler.observeSystemCouponPreview()

    override fun showPreview(data: CouponPreviewSystemData) {
        val defaultData = data.defaultData
        viewState.showCouponSettings(
            CouponSettingsSystem(
                balance = balanceOf(defaultData),
                bonusBalance = bonusBalanceOf(defaultData),
                currency = defaultData.currency,
                defAmount = defaultData.defAmount.takeIf { it > 0f }?.toString(),
                defaultAmounts = data.coupon.defaultAmounts,
                isAuthorized = couponInteractor.isLoggedIn(),
                acceptOdds = false
            )
        )
        val types = data.coupon.getSystemPossibleTypes()
        // The kept pick is used if it is still offered, else the coupon's own type, else the first
        // offered type. For example, a kept "system_2_4" that is no longer offered falls back to
        // the coupon's type. With no types at all the method returns after the settings panel,
        // leaving selectedType and the shown types unchanged.
        val selected = types.find { it.type == selectedType }?.type
            ?: types.find { it.type == data.coupon.coupon.type }?.type
            ?: types.firstOrNull()?.type
            ?: return
        selectedType = selected
        viewState.showPossibleTypes(types, selected)
    }

    /** The system of the type picked (e.g. "system_2_3", two of three) takes the common stake. */
    override fun placeCoupon() {
        // Before any type has been selected, the plain "system" type is sent.
        bettingInteractor.createFreebetCoupon(selectedType ?: "system", amount, null, null, null)
    }

    fun onPossibleTypeSelected(type: String) {
        // Picking the current type again does nothing, so it starts no reload.
        if (type == selectedType) return
        selectedType = type
        couponPreloadHandler.reloadCouponPreviewSystem(true)
    }
}
