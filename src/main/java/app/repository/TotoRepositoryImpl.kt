/*
 * Maps toto calls straight onto TotoApi, turning page numbers into a limit and offset pair.
 */
package app.repository

import api.TotoApi
import brarono.app.core.data.model.toto.TotoCreateCouponRequest
import brarono.app.core.data.model.toto.TotoCreateCouponResponse
import brarono.app.core.data.model.toto.TotoDrawings
import brarono.app.core.data.model.toto.info.TotoDrawingInfo

class TotoRepositoryImpl(
    private val totoApi: TotoApi
) : TotoRepository {

    override suspend fun getDrawingInfo(number: Int): TotoDrawingInfo {
        return totoApi.getTotoDrawingInfo(number)
    }

    override suspend fun getDrawings(): TotoDrawings {
        // Asks for a limit of 1 at offset 0, that is, only the first drawing.
        return totoApi.getTotoDrawings(1, 0)
    }

    override suspend fun getDrawingsPage(page: Int, limit: Int): TotoDrawings {
        // Pages start at zero. Example: page 2 with limit 10 asks for 10 drawings from offset 20.
        return totoApi.getTotoDrawings(limit, page * limit)
    }

    override suspend fun createCoupon(outcomes: List<String>, amount: String): TotoCreateCouponResponse {
        // Outcomes and amount go into a single request body unchanged.
        val couponBody = TotoCreateCouponRequest(outcomes, amount)
        return totoApi.createTotoCoupon(couponBody)
    }
}
