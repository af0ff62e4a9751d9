/*
 * Shared state for home screens: refresh, coupon-running and banner fields plus a force-new flag.
 * copyAsBaseUiState lets base code change these fields and still return the concrete subtype;
 * companion defaults start with no banners and the placeholder shown.
 */
package home.banners

import app.core.empty.BaseUiState

abstract class BaseHomeUiState<UI : BaseHomeUiState<UI>>(
    forceNew: Boolean,
    open val isRefreshing: Boolean,
    open val isRunningCoupon: Boolean,
    open val banners: Banners,
) : BaseUiState() {

    /**
     * Mutable, unlike the other fields; the fragment resets it through clearForceNew after
     * rendering.
     */
    open var isForceNew: Boolean = forceNew

    fun clearForceNew() {
        isForceNew = false
    }

    abstract fun copyAsBaseUiState(
        forceNew: Boolean = this.isForceNew,
        isRefreshing: Boolean = this.isRefreshing,
        isRunningCoupon: Boolean = this.isRunningCoupon,
        banners: Banners = this.banners,
    ): UI

    companion object {
        @JvmStatic
        protected val defaultForceNew: Boolean
            get() = false

        @JvmStatic
        protected val defaultIsRefreshing: Boolean
            get() = false

        @JvmStatic
        protected val defaultIsRunningCoupon: Boolean
            get() = false

        @JvmStatic
        protected val defaultBanners: Banners
            get() = Banners(
                banners = emptyList(),
                bannersVersion = "",
                isShimmersAnimated = true,
            )
    }
}
