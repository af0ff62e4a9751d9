package app.refill.holders

/**
 * The deposit button row. isEnabled is mutable so the button can be switched without rebuilding
 * the list.
 */
class DepositItem(
    var isEnabled: Boolean
) : Item
