package brarono.app.core.ui.navigation

/**
 * Экран подтверждения выплаты.
 *
 * @param payoutId ID выплаты.
 */
class ConfirmPayoutScreen(
    val payoutId: String,
) : NavigationDialog()
