package toto.bet

/**
 * Stateless one-shot effect, so a single shared instance suffices.
 */
data object ShowRulesDialog: SocialAuthEffect
