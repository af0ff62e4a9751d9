/*
 * Declares one callback for each event the auth screens report, each taking only the values that
 * event carries. Most take regType and regBonus, often with a text. Others take an authType, only
 * a text, a list of errors, or nothing. The interface holds no state and sets no call order.
 */
package app.analytics3

/**
 * The sign-in and registration events that the auth screens report; AuthAnalyticsTracker sends them
 * to the analytics tracker.
 */
interface MixpanelEventHandler {
    fun onForgotLinkClick(text: String)

    /**
     * The three parameters are all plain strings, so a caller that swaps them still compiles and
     * sends wrong values; keep the order regType, regBonus, text.
     */
    fun onRulesCheckboxChecked(regType: String, regBonus: String, text: String)

    fun onEntranceSuccess(authType: String)

    fun onRegistrationTypeSwitched(regType: String, regBonus: String, text: String)

    fun onCopyButtonClick(text: String)

    fun onEntranceFormSubmit(authType: String, text: String)

    fun onRegistrationSuccess(regType: String, regBonus: String, text: String)

    /**
     * Each of the four promo-code events takes the entered code as a fourth string after the form
     * values.
     */
    fun onPromoCodeCheckFailed(regType: String, regBonus: String, text: String, promoCode: String)

    fun onBonusSelected(regType: String, regBonus: String, text: String)

    fun onCountrySelected(regType: String, regBonus: String, text: String)

    fun onEmailInput(regType: String, regBonus: String, text: String)

    fun onCountryCodeSelected(regType: String, regBonus: String, text: String)

    fun onDownloadButtonClick(text: String)

    fun onEntranceFormEmailInput()

    /**
     * The messages come as one list, so one call reports all of them together.
     */
    fun onEntranceFormError(authType: String, errors: List<String>)

    fun onCloseRegistrationButtonClick(regType: String, regBonus: String)

    fun onEntranceFormRegistrationSuccess(authType: String)

    fun onEntranceButtonClick()

    fun onEntranceFormHideIconClick()

    fun onAgreementLinkClick(regType: String, regBonus: String, text: String)

    fun onCurrencySelected(regType: String, regBonus: String, text: String)

    fun onHidePassIconClick(regType: String, regBonus: String, text: String)

    fun onPromoCodeCheckSuccess(regType: String, regBonus: String, text: String, promoCode: String)

    fun onEmailSendButtonClick(text: String)

    fun onPhoneInput(regType: String, regBonus: String, text: String)

    fun onRegistrationSubmit(regType: String, regBonus: String, text: String)

    fun onPromoCodeApplyClick(regType: String, regBonus: String, text: String, promoCode: String)

    fun onEntranceCloseButtonClick()

    fun onBonusRefused(regType: String, regBonus: String, text: String)

    fun onPromoCodeCheck(regType: String, regBonus: String, text: String, promoCode: String)

    fun onEntranceFormSocialIconClick(authType: String)

    fun onOpenRegistration(regType: String, regBonus: String)

    fun onPasswordInput(regType: String, regBonus: String, text: String)

    fun onCopyPasswordIconClick()

    /**
     * Unlike the other events with regBonus, this one takes no regType, and adds the social
     * network's name and link after the text.
     */
    fun onSocialButtonClick(regBonus: String, text: String, socialName: String, socialLink: String)

    fun onShowPassIconClick(regType: String, regBonus: String, text: String)

    fun onEntranceFormShowIconClick()

    fun onPromoCodeInput(regType: String, regBonus: String, text: String)

    fun onRulesCheckboxUnchecked(regType: String, regBonus: String, text: String)

    fun onEntranceFormPasswordInput()
}
