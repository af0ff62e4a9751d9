/*
 * Serves the footer logo from memory after the first successful API call; until then, every call
 * goes to the API.
 */
package app.repository

import api.PaymentLogoApi
import brarono.app.core.data.model.LabelsFooterLogo

class LabelsFooterRepositoryImpl(private val refillMethodsApi: PaymentLogoApi) : FooterLogoProvider {

    /**
     * Volatile makes a stored logo visible across threads. Callers arriving before the first fetch
     * finishes each hit the API.
     */
    @Volatile
    private var cachedLabelsFooterLogo: LabelsFooterLogo? = null

    override suspend fun getFooterLogo(): LabelsFooterLogo {
        return cachedLabelsFooterLogo ?: getLabelsFooterLogoAndSaveToCash()
    }

    private suspend fun getLabelsFooterLogoAndSaveToCash(): LabelsFooterLogo {
        val labelsFooterLogo = refillMethodsApi.getPaymentLogos()
        cachedLabelsFooterLogo = labelsFooterLogo
        return labelsFooterLogo
    }
}
