package app.analytics3

/**
 * The sign-in and registration events that the auth screens report; AuthAnalyticsTracker sends them
 * to the analytics tracker.
 */
interface MixpanelEventHandler {
    fun onForgotLinkClick(text: String)

    fun onRulesCheckboxChecked(regType: String, milaRel: String, text: String)

    fun onEntranceSuccess(authType: String)

    fun onRegistrationTypeSwitched(regType: String, milaRel: String, text: String)

    fun onCopyButtonClick(text: String)

    fun onEntranceFormSubmit(authType: String, text: String)

    fun onRegistrationSuccess(regType: String, milaRel: String, text: String)

    fun onPromoCodeCheckFailed(regType: String, milaRel: String, text: String, promoCode: String)

    fun onBonusSelected(regType: String, milaRel: String, text: String)

    fun onCountrySelected(regType: String, milaRel: String, text: String)

    fun onEmailInput(regType: String, milaRel: String, text: String)

    fun onCountryCodeSelected(regType: String, milaRel: String, text: String)

    fun onDownloadButtonClick(text: String)

    fun onEntranceFormEmailInput()

    fun onEntranceFormError(authType: String, errors: List<String>)

    fun onCloseRegistrationButtonClick(regType: String, milaRel: String)

    fun onEntranceFormRegistrationSuccess(authType: String)

    fun onEntranceButtonClick()

    fun onEntranceFormHideIconClick()

    fun onAgreementLinkClick(regType: String, milaRel: String, text: String)

    fun onCurrencySelected(regType: String, milaRel: String, text: String)

    fun onHidePassIconClick(regType: String, milaRel: String, text: String)

    fun onPromoCodeCheckSuccess(regType: String, milaRel: String, text: String, promoCode: String)

    fun onEmailSendButtonClick(text: String)

    fun onPhoneInput(regType: String, milaRel: String, text: String)

    fun onRegistrationSubmit(regType: String, milaRel: String, text: String)

    fun onPromoCodeApplyClick(regType: String, milaRel: String, text: String, promoCode: String)

    fun onEntranceCloseButtonClick()

    fun onBonusRefused(regType: String, milaRel: String, text: String)

    fun onPromoCodeCheck(regType: String, milaRel: String, text: String, promoCode: String)

    fun onEntranceFormSocialIconClick(authType: String)

    fun onOpenRegistration(regType: String, milaRel: String)

    fun onPasswordInput(regType: String, milaRel: String, text: String)

    fun onCopyPasswordIconClick()

    fun onSocialButtonClick(milaRel: String, text: String, socialName: String, socialLink: String)

    fun onShowPassIconClick(regType: String, milaRel: String, text: String)

    fun onEntranceFormShowIconClick()

    fun onPromoCodeInput(regType: String, milaRel: String, text: String)

    fun onRulesCheckboxUnchecked(regType: String, milaRel: String, text: String)

    fun onEntranceFormPasswordInput()
}
