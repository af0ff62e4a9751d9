/*
 * Base for wallet payment methods, with lookups into each method's optional form fields.
 */
package brarono.app.core.data.model.wallet

abstract class WalletMethod {

    abstract val name: String
    abstract val routeId: String
    abstract val type: String
    abstract val title: String?
    abstract val form: Form?

    val isManualPaymentMethod: Boolean
        get() = false

    /**
     * The prefix check ignores case, so "P2PCard" and "p2p_bank" both count.
     */
    val isP2P: Boolean
        get() = name.startsWith("p2p", ignoreCase = true)

    fun containsField(name: String): Boolean {
        return getFieldByName(name) != null
    }

    /**
     * Returns the first field matching any given name, or null when there is no form, no fields or
     * no match.
     */
    fun getFieldByName(vararg names: String): Field? {
        return form?.fields
            ?.firstOrNull { it.name in names }
    }

}
