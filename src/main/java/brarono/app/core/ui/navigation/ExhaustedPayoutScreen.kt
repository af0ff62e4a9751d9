package brarono.app.core.ui.navigation

/**
 * Экран исчерпания лимита выплаты.
 *
 * @param payoutId ID выплаты.
 */
class ExhaustedPayoutScreen(
    val payoutId: String,
) : NavigationDialog()
