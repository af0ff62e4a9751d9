/*
 * A section item that wraps versioned banners; hasBanners reports whether its banner list has any
 * entries.
 */
package casino.display

import brarono.app.core.data.model.banners.BannersWithVersion

class BannersItem(val bannersWithVersion: BannersWithVersion) : SectionItem() {
    fun hasBanners(): Boolean {
        return bannersWithVersion.banners.isNotEmpty()
    }
}
