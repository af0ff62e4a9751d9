/*
 * Declares the suspending toto operations: details of one drawing by number, the first drawing, a
 * page of drawings, and coupon creation from outcomes and an amount.
 */
package toto.interactor

import brarono.app.core.data.model.toto.TotoCreateCouponResponse
import brarono.app.core.data.model.toto.TotoDrawing
import brarono.app.core.data.model.toto.info.TotoDrawingInfo

interface TotoInteractor {
    suspend fun getTotoDrawingInfo(number: Int): TotoDrawingInfo
    suspend fun getFirstTotoDrawing(): TotoDrawing?
    suspend fun getTotoDrawings(page: Int, limit: Int): List<TotoDrawing>
    suspend fun createCoupon(outcomes: List<String>, amount: String): TotoCreateCouponResponse
}
