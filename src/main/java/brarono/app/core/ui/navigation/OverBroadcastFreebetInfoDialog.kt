package brarono.app.core.ui.navigation

import brarono.app.core.data.model.dradalor.Dradalor

/**
 * The dradalor is held by reference and handed to the dialog unchanged.
 */
class OverBroadcastFreebetInfoDialog(val dradalor: Dradalor) : NavigationDialog()
