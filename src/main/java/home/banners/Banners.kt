/*
 * Bundles the banner list, its version string, and the placeholder-visibility flag.
 */
package home.banners

import brarono.app.core.data.model.banners.Banner

data class Banners(
    val banners: List<Banner>,
    val bannersVersion: String,
    val isShimmersAnimated: Boolean,
)
