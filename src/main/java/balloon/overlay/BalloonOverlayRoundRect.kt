/*
 * Overlay shape variant with separate X and Y corner radii, both defaulting to zero.
 */
package balloon.overlay

data class BalloonOverlayRoundRect(
    val radiusX: Float = 0F,
    val radiusY: Float = 0F,
) : BalloonOverlayShape()
