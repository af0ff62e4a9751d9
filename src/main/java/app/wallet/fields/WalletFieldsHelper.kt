/*
 * Tracks which form fields are required and turns that into the submit button's enabled state.
 * requireField and replaceRequiredField edit the required set, and updateSubmitState compares that
 * set against the entered values. Subclasses provide the state, the view and the lifecycle steps.
 */
package app.wallet.fields

import app.logging.Logger
import app.wallet.view.WalletFormView

abstract class WalletFieldsHelper<T : WalletFormView>(
    private val data: WalletFieldsState,
    private val viewState: T
) {

    // Counts the required params that already have an entered value
    private fun allRequiredEntered(): Boolean {
        var entered = 0
        for (param in currentData.requiredParams) {
            if (currentData.enteredParams.containsKey(param))
                entered++
        }
        Logger.debug("entered required params: $entered/${currentData.requiredParams.size}")
        // An empty required set gives 0 == 0, so submit is enabled.
        return currentData.requiredParams.size == entered
    }

    /**
     * For set mark field that it is required
     */
    protected fun requireField(required: Boolean, fieldName: String) {
        if (required)
            currentData.requiredParams.add(fieldName)
    }

    fun replaceRequiredField(old: String, new: String) {
        // The swap happens only if the old name was required, so it never makes an optional field
        // required.
        if (currentData.requiredParams.remove(old))
            currentData.requiredParams.add(new)
    }

    fun applyPlankTitle() {
        val fieldsData = currentData.walletFieldsData
        val title = fieldsData.walletMethod.title ?: ""
        fieldsData.plank?.let { plank ->
            currentView.showPlankOption(title, plank)
        }
    }

    fun updateSubmitState() {
        val result = allRequiredEntered()
        currentView.setEnabled(result)
    }

    abstract fun start()

    protected abstract val currentData: WalletFieldsState

    protected abstract val currentView: T

    abstract fun resume()

    abstract fun pause()

    abstract fun stop()
}
