/*
 * Lists rollout features, each with a string key; the empty companion object lets extensions be
 * declared on it.
 */
package flags.rollout

enum class RolloutFeature(
    val value: String
) {
    FOR_YOU_GAMES("mobile_for_you_block"),
    WEB_WALLET("open_webview"),
    AFTER_REGISTRATION_POP_UP("after_registration_pop_up"),
    MOBILE_DEPOSIT_BUTTON("mobile_deposit_button");

    companion object
}
