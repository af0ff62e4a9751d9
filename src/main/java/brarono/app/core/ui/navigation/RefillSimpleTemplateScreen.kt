/*
 * Navigation dialog carrying a simple template form plus a refill method name string, both
 * required.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.wallet.refill.SimpleTemplateForm

class RefillSimpleTemplateScreen(
    val simpleTemplateForm: SimpleTemplateForm,
    val refillMethodName: String
) : NavigationDialog()
