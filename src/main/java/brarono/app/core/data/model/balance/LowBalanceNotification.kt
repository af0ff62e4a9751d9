package brarono.app.core.data.model.balance

/**
 * Class describes a message about bad balance
 * @param type see in [TYPE_MIN_AMOUNT], [TYPE_GAME] or [TYPE_TOTO]
 */
data class LowBalanceNotification(
    val type: Int,
    val minAmount: String? = null,
    val hasGoBack: Boolean = false,
    val isDismissible: Boolean = false,
    val hasBonuses: Boolean = false,
    val description: String? = null
) {
    /**
     * TYPE_GAME is 0, so a type that was never set reads as the game case.
     */
    companion object {
        const val TYPE_MIN_AMOUNT = 1
        const val TYPE_GAME = 0
        const val TYPE_TOTO = 2
    }
}
