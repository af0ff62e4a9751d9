/*
 * Overlay shape variant for a circle, with a radius that defaults to zero.
 */
package balloon.overlay

data class BalloonOverlayCircle(val radius: Float = 0f) : BalloonOverlayShape()
