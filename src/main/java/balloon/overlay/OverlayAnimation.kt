/*
 * Lists the two overlay animation modes, `NONE` and `FADE`.
 */
package balloon.overlay

enum class OverlayAnimation {
    NONE,
    FADE,
}
