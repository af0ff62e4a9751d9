/*
 * Lists the colour themes, with UNKNOWN as the first constant.
 */
package brarono.app.core.data.model.wallet.refill

enum class Theme {
    UNKNOWN,
    PINK,
    PURPLE,
    FUCHSIA,
    BLUE
}
