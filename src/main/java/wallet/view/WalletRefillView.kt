/*
 * Adds a validation-error command to the preview view, which Moxy runs once rather than replaying.
 */
package wallet.view

import app.wallet.preview.WalletMethodPreviewView
import moxy.viewstate.strategy.alias.OneExecution

interface WalletRefillView : WalletMethodPreviewView {
    @OneExecution
    fun showValidationError()
}
