package app.banners

/**
 * Live timer updates for banner cards handled by [BannerAdapter].
 */
interface TimerListener {
    /** Returns `true` if the banner at [position] should be updated with remaining time. */
    fun hasTimer(position: Int): Boolean

    /** Notifies that remaining time for the banner at [position] has changed. */
    fun refreshTimer(position: Int)
}
