/*
 * Fetches casino promo codes and freespins from the bonus API and sets a product type on their
 * games before returning the lists: live_games for the games produced by asCasinoGames from a
 * promo, casino for a freespin's game list. clearCache neither fetches nor clears anything here;
 * it only emits a Unit on casinoUpdates so that collectors can reload.
 */
package app.repository

import api.CasinoBonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoPromoCode
import brarono.app.core.data.model.casino.asCasinoGames

class CasinoPromosAndFreespinsRepositoryImpl(private val casinoPromosAndFreespinsApi: CasinoBonusApi) : CasinoRepository {

    /**
     * The single extra buffer slot lets tryEmit succeed without suspending while a collector
     * catches up. With no subscriber the event is simply dropped.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override val casinoUpdates: Flow<Unit> = refreshEvents.asSharedFlow()

    override suspend fun getCasinoPromoCodes(): List<CasinoPromoCode> {
        return casinoPromosAndFreespinsApi.getPromoCodes().promoCodes.onEach {
            it.games.asCasinoGames().forEach { game -> game.productType = "live_games" }
        }
    }

    override suspend fun getCasinoFreespins(): List<CasinoFreespin> {
        return casinoPromosAndFreespinsApi.getFreespins().freespins.onEach { f ->
            f.gameInfoList.forEach { g -> g.productType = "casino" }
        }
    }

    override fun clearCache() {
        refreshEvents.tryEmit(Unit)
    }
}
