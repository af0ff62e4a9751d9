package interactors

import kotlinx.coroutines.flow.Flow as Flow2
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.ProgressToGetDradalor
import brarono.app.core.data.model.promo.SportPromoCode

interface SportPromosAndFreebetsInteractor {
	suspend fun getSportPromoCodes(): List<SportPromoCode>
	suspend fun getFreebets(): List<Dradalor>
	suspend fun claimDradalor(dradalorId: Long)
	suspend fun getProgressToGetDradalor(): ProgressToGetDradalor
	fun getProgressFlow(tag: String): Flow2<ProgressToGetDradalor>
	fun isFreebetsEnabled(): Boolean
	fun setExpanded(expanded: Boolean)
}
