/*
 * Declares toto operations: loading one drawing by number, the latest drawings or a page of them,
 * and creating a coupon from outcome strings and an amount.
 */
package app.repository

import brarono.app.core.data.model.toto.TotoCreateCouponResponse
import brarono.app.core.data.model.toto.TotoDrawings
import brarono.app.core.data.model.toto.info.TotoDrawingInfo

interface TotoRepository {
    suspend fun getDrawingInfo(number: Int): TotoDrawingInfo
    suspend fun getDrawings(): TotoDrawings
    suspend fun getDrawingsPage(page: Int, limit: Int): TotoDrawings
    suspend fun createCoupon(outcomes: List<String>, amount: String): TotoCreateCouponResponse
}
