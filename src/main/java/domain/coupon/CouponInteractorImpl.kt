/*
 * Implements CouponInteractor mostly by forwarding each call to one injected repository or
 * controller. The loading, default-amount, expanded and selected-outcome flows are obtained once
 * at construction, and the same instances are returned on every observe call. Several paths gate
 * on profileRepository.isDarkTheme(): bet sharing, the sport bonus lookup and whether quick-bet
 * values are cached. Socket odds updates are grouped into one-second chunks before they reach
 * callers.
 */
package domain.coupon

import app.coroutines.chunked
import app.repository.BonusRepository
import app.repository.ConnectionMonitor
import app.repository.CouponRepository
import app.repository.EventTracker
import app.repository.MatchOddsState
import app.repository.PerformanceTraceController
import app.repository.SettingsRepository
import app.repository.SocketRepository
import app.repository.UserSettingsRepository
import interactors.CurrencyInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import kotlin.time.Duration.Companion.seconds

/**
 * The three override vals fill properties declared by AcceptOddsInteractor, which CouponInteractor
 * extends.
 */
internal class CouponInteractorImpl(override val oddsRepository: SettingsRepository,
                                    private val couponRepository: CouponRepository,
                                    override val profileRepository: UserSettingsRepository,
                                    private val connectionRepository: ConnectionMonitor,
                                    private val socketRepository: SocketRepository,
                                    override val analytics: EventTracker,
                                    private val bonusRepository: BonusRepository,
                                    private val firebasePerformanceRepository: PerformanceTraceController,
                                    private val matchBroadcastRepository: MatchOddsState,
                                    private val currencyInteractor: CurrencyInteractor
                                    ) : CouponInteractor
{
    // Created once, so every caller of observeLoading shares this flow object.
    private val isLoadingFlow = oddsRepository.getQuickBetStateFlow()
    private val defaultAmountsFlow = couponRepository.observeDefaultAmounts()
    private val bookmarkedFlow = couponRepository.observeExpanded()
    // selected line ids are only passed on while the accept-odds type is 3
    private val selectedLineIdsFlow = couponRepository.observeOutcomeIds().filter {
        // getAcceptOddsType is inherited and is evaluated again for each emitted value, so a type
        // change applies from the next emission without resubscribing.
        getAcceptOddsType() == 3
    }

    override fun observeLoading(): Flow<Boolean> {
        return isLoadingFlow
    }

    override fun observeExpanded(): Flow<Boolean> {
        return bookmarkedFlow
    }

    override fun stopTrace() {
        firebasePerformanceRepository.startMakeBetTrace()
    }

    override suspend fun isBetSharingEnabled(): Boolean {
        // Both checks must pass. Because && short-circuits, the settings check is skipped when
        // isDarkTheme() is false.
        return profileRepository.isDarkTheme() && oddsRepository.isBetSharingEnabled()
    }
    override fun getPromoCode(): String? {
        return couponRepository.getPromoCode()
    }

    override fun setPromoCode(promoCode: String?) {
        couponRepository.setPromoCode(promoCode)
    }

    override fun observeConnectionState(): Flow<Boolean> {
        return connectionRepository.observeConnection()
    }

    override fun setTraceStatus(status: String) {
        firebasePerformanceRepository.stopMakeBetTrace(status)
    }

    override fun isLoggedIn(): Boolean {
        // Returns the same isDarkTheme() value that gates bet sharing, the bonus lookup and
        // quick-bet caching.
        return profileRepository.isDarkTheme()
    }

    override fun setCouponId(id: Long?) {
        // Nothing is stored here. The id, including null, is passed straight to removeOutcomeById.
        couponRepository.removeOutcomeById(id)
    }

    override suspend fun getSportBonus(): Bonus? {
        // When isDarkTheme() is false, the bonus repository is never queried and null is returned.
        if (profileRepository.isDarkTheme()) {
            val bonuses = bonusRepository.getBonuses()

            // Only the first bonus whose isSport() holds is returned. An empty list or one with no
            // sport bonus gives null.
            return bonuses.firstOrNull { it.isSport() }
        }
        return null
    }

    override suspend fun getMinAndDefOneClickAmounts(): Pair<Float, Float> {
        // The currency is fetched first because the quick-bet values are looked up per currency.
        val currency = currencyInteractor.getCurrency()
        val amountValues = oddsRepository.getQuickBetValues(
            currency = currency,
            saveToCache = profileRepository.isDarkTheme()
        )
        // Both values go through toFloat(). For example, minAmount 10 and defaultAmount 50 give
        // Pair(10.0f, 50.0f).
        return Pair(amountValues.minAmount.toFloat(), amountValues.defaultAmount.toFloat())
    }

    override fun isConnected(): Boolean {
        return connectionRepository.isConnected()
    }

    override fun setExpanded(expand: Boolean) {
        couponRepository.setExpanded(expand)
    }

    override fun clearCoupon() {
        couponRepository.resetState()
    }

    override suspend fun updateDefaultAmounts(updateRequest: DefaultAmounts) {
        couponRepository.updateDefaultAmounts(updateRequest)
    }

    override fun isCouponEmpty(): Boolean {
        // The answer comes directly from isEditable(). No outcome count is checked here.
        return couponRepository.isEditable()
    }

    override fun isMatchBroadcastActive(): Boolean {
        return matchBroadcastRepository.isFullscreen()
    }

    override fun observeDefaultAmounts(): Flow<DefaultAmounts> {
        return defaultAmountsFlow
    }

    override fun subscribeUpdateOutcomes(
        lineIds: Set<Long>,
        tag: String,
    ): Flow<List<UpdateOddItem>> {
        // After the batching below, a batch holding lists of 2, 0 and 1 updates reaches callers as
        // one list of 3. A batch containing only empty lists is dropped.
        val couponUpdate = socketRepository.observeOddsForLines(lineIds, tag)
        // collect updates in one-second batches, flatten them and skip empty batches
        return couponUpdate.chunked(1.seconds.inWholeMilliseconds)
            .map { it.flatten() }
            .filter { it.isNotEmpty() }
    }

    override fun setTraceStatusOnce(status: String) {
        // Ends the coupon trace, not the make-bet trace that setTraceStatus ends.
        firebasePerformanceRepository.stopCouponTrace(status)
    }

    override fun getSelectedCouponId(): Long? {
        // The repository's current outcome id is returned unchanged, including null.
        return couponRepository.getOutcomeId()
    }

    override fun observeSelectedLineIds(): Flow<Set<Long>> {
        return selectedLineIdsFlow
    }
}
