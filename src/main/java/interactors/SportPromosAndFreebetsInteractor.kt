/*
 * Contract for sport promo codes and freebets: loading them, claiming one by id, and tracking
 * progress toward a freebet, either as a single value or as a tagged flow. It also exposes an
 * enabled flag and an expanded state.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.promo.SportPromoCode

interface SportPromosAndFreebetsInteractor {
	suspend fun getSportPromoCodes(): List<SportPromoCode>
	suspend fun getFreebets(): List<Dradalor>
	suspend fun claimFreebet(dradalorId: Long)
	suspend fun getProgressToGetFreebet(): ProgressToGetFreebet
	fun getProgressFlow(tag: String): Flow<ProgressToGetFreebet>
	fun isFreebetsEnabled(): Boolean
	fun setExpanded(expanded: Boolean)
}
