/*
 * Holds whether initial data is loading, false by default; the property is open so subclasses can
 * compute it.
 */
package app.core.viewmodel

abstract class InitialDataState(
    loadingInitialData: Boolean = false
) {

    open val isInitialDataLoading: Boolean = loadingInitialData
}
