/*
 * Contract for loading the footer logo labels in a coroutine.
 */
package app.repository

import brarono.app.core.data.model.LabelsFooterLogo

interface FooterLogoProvider {

    suspend fun getFooterLogo(): LabelsFooterLogo
}
