/*
 * Holds a replaceable banner list alongside a fixed version string.
 */
package brarono.app.core.data.model.banners

data class BannersWithVersion(
    var banners: List<Banner>,
    val bannersVersion: String
)
