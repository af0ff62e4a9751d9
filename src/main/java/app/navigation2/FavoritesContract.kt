/*
 * Marker type for one-off signals handled by the favorites fragment.
 */
package app.navigation2

import chat.signal.UiSignal

interface FavoritesContract : UiSignal {
}
