/*
 * Adds a popup-info flag that keeps the state reported as loading while the flag is set, whatever
 * the inherited state says.
 */
package app.presenter

import app.core.viewmodel.InitialDataState

data class PresenterData(
  private var loadingPopupInfo: Boolean = false
) : InitialDataState() {

  override val isInitialDataLoading: Boolean
    get() = super.isInitialDataLoading || loadingPopupInfo

  fun setLoadingPopupInfo(loadingPopupInfo: Boolean) {
    this.loadingPopupInfo = loadingPopupInfo
  }
}
