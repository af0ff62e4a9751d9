/*
 * Declares an authorization check and a suspending fetch of footer logos.
 */
package Eg

interface LabelsFooterInteractor {

    fun isProfileComplete(): Boolean

    suspend fun getLabelsFooterLogo(): List<String>

}
