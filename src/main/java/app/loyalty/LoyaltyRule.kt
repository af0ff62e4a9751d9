/*
 * Carries rule text as a LoyaltyState.
 */
package app.loyalty

data class LoyaltyRule(
    val text: CharSequence
) : LoyaltyState() {
    /**
     * The overridden toString labels the value Rule, not LoyaltyRule.
     */
    override fun toString(): String = "Rule(text=$text)"
}
