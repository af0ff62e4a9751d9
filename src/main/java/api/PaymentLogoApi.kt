/*
 * Fetches payment logos, parsed into a LabelsFooterLogo.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.LabelsFooterLogo

interface PaymentLogoApi {
    @GET("/api/v3/payment_logo")
    suspend fun getPaymentLogos(): LabelsFooterLogo
}
