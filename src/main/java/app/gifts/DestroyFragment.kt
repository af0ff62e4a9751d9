/*
 * Signal object telling the gifts widget fragment to remove itself.
 */
package app.gifts

data object DestroyFragment : MyStatusGiftsUiSignal
