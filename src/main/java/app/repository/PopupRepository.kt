/*
 * Contract for recording that a user has seen a popup.
 */
package app.repository

interface PopupRepository {
  suspend fun markPopupViewed(popupId: Long, userId: Long)
}
