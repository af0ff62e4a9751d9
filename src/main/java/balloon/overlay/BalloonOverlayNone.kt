/*
 * A single shared overlay shape variant that carries no dimensions.
 */
package balloon.overlay

object BalloonOverlayNone : BalloonOverlayShape()
