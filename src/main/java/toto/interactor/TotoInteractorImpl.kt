/*
 * Implements the toto interactor by passing every call to the repository. It unwraps the nullable
 * drawing lists so that callers get one drawing or null, or always a non-null list.
 */
package toto.interactor

import app.repository.TotoRepository
import brarono.app.core.data.model.toto.TotoCreateCouponResponse
import brarono.app.core.data.model.toto.TotoDrawing
import brarono.app.core.data.model.toto.info.TotoDrawingInfo

class TotoInteractorImpl(
    private val totoRepository: TotoRepository
) : TotoInteractor {
    override suspend fun getTotoDrawingInfo(number: Int): TotoDrawingInfo {
        return totoRepository.getDrawingInfo(number)
    }

    override suspend fun getFirstTotoDrawing(): TotoDrawing? {
        // drawings?.firstOrNull() gives null when the list field is null, and also
        // when the list is present and empty.
        return totoRepository.getDrawings().drawings?.firstOrNull()
    }

    override suspend fun getTotoDrawings(page: Int, limit: Int): List<TotoDrawing> {
        // A null drawings field becomes an empty list, so a page result is never null. For
        // example, a page with no drawings field yields listOf().
        return totoRepository.getDrawingsPage(page, limit).drawings ?: listOf()
    }

    override suspend fun createCoupon(outcomes: List<String>, amount: String): TotoCreateCouponResponse {
        return totoRepository.createCoupon(outcomes, amount)
    }
}
