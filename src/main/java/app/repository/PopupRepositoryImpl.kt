/*
 * Records a viewed popup by asking the refill popup API to hide it for the user.
 */
package app.repository

import api.RefillPopupApi

class PopupRepositoryImpl(
  private val popupApi: RefillPopupApi,
) : PopupRepository {

  override suspend fun markPopupViewed(popupId: Long, userId: Long) {
    popupApi.hideRefillPopup(popupId, userId)
  }
}
