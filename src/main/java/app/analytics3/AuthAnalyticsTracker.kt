/*
 * Turns login and registration screen callbacks into analytics events, building one event object
 * per callback and handing it to trackEvent on the injected AnalyticsTracker. The class keeps no
 * state besides that tracker, so callbacks may arrive in any order and every call sends exactly
 * one event. Entrance-form callbacks describe the login form and mostly carry an authType.
 * Registration callbacks carry regType and regBonus, usually with the text of the control
 * involved, and the promo code callbacks after input also add the entered code.
 */
package app.analytics3

import app.repository.AnalyticsTracker
import brarono.app.core.data.model.analytics.AgreementLinkClick
import brarono.app.core.data.model.analytics.BonusRefuse
import brarono.app.core.data.model.analytics.BonusSelect
import brarono.app.core.data.model.analytics.CloseRegistrationBtnClick
import brarono.app.core.data.model.analytics.CopyBtnClick
import brarono.app.core.data.model.analytics.CopyPasswordIconClick
import brarono.app.core.data.model.analytics.CountryCodeSelect
import brarono.app.core.data.model.analytics.CountrySelected
import brarono.app.core.data.model.analytics.CurrencySelected
import brarono.app.core.data.model.analytics.DownloadBtnClick
import brarono.app.core.data.model.analytics.EmailInput
import brarono.app.core.data.model.analytics.EmailSendBtnClick
import brarono.app.core.data.model.analytics.EntranceBtnClick
import brarono.app.core.data.model.analytics.EntranceCloseBtnClick
import brarono.app.core.data.model.analytics.EntranceFormEmailInput
import brarono.app.core.data.model.analytics.EntranceFormError
import brarono.app.core.data.model.analytics.EntranceFormForgotLinkClick
import brarono.app.core.data.model.analytics.EntranceFormHideIconClick
import brarono.app.core.data.model.analytics.EntranceFormPasswordInput
import brarono.app.core.data.model.analytics.EntranceFormRegistrationSuccess
import brarono.app.core.data.model.analytics.EntranceFormShowIconClick
import brarono.app.core.data.model.analytics.EntranceFormSocialIconClick
import brarono.app.core.data.model.analytics.EntranceFormSubmit
import brarono.app.core.data.model.analytics.EntranceFormSuccess
import brarono.app.core.data.model.analytics.HidePassIconClick
import brarono.app.core.data.model.analytics.OpenRegistration
import brarono.app.core.data.model.analytics.PasswordInput
import brarono.app.core.data.model.analytics.PhoneInput
import brarono.app.core.data.model.analytics.PromoCodeApplyClick
import brarono.app.core.data.model.analytics.PromoCodeCheck
import brarono.app.core.data.model.analytics.PromoCodeCheckFailed
import brarono.app.core.data.model.analytics.PromoCodeCheckSuccess
import brarono.app.core.data.model.analytics.PromoCodeInput
import brarono.app.core.data.model.analytics.RegistrationSubmit
import brarono.app.core.data.model.analytics.RegistrationSuccess
import brarono.app.core.data.model.analytics.RulesCheckboxCheck
import brarono.app.core.data.model.analytics.RulesCheckboxUncheck
import brarono.app.core.data.model.analytics.ShowPassIconClick
import brarono.app.core.data.model.analytics.SocialButtonClick
import brarono.app.core.data.model.analytics.SwitchRegistrationType

/**
 * Implements MixpanelEventHandler by plain forwarding: no filtering, validation or reshaping
 * happens here, so empty strings or blank values reach the event object unchanged.
 */
class AuthAnalyticsTracker(private val mixpanelRepository: AnalyticsTracker) : MixpanelEventHandler {

    /**
     * The link text is wrapped as the only field of the event.
     */
    override fun onForgotLinkClick(text: String) {
        mixpanelRepository.trackEvent(
            EntranceFormForgotLinkClick(
                text
            )
        )
    }

    /**
     * Checking and unchecking are sent as two distinct event types rather than one event with a
     * flag, so the checkbox state is read from the event type; see onRulesCheckboxUnchecked.
     */
    override fun onRulesCheckboxChecked(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            RulesCheckboxCheck(regType, regBonus, text)
        )
    }

    /**
     * Reports a completed login form with only the auth type; compare
     * onEntranceFormRegistrationSuccess, which is a separate event type with the same single
     * field.
     */
    override fun onEntranceSuccess(authType: String) {
        mixpanelRepository.trackEvent(
            EntranceFormSuccess(authType)
        )
    }

    override fun onRegistrationTypeSwitched(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            SwitchRegistrationType(regType, regBonus, text)
        )
    }

    override fun onCopyButtonClick(text: String) {
        mixpanelRepository.trackEvent(
            CopyBtnClick(text)
        )
    }

    /**
     * Arguments are passed by position, and since both are Strings a reordering of the event
     * constructor would still compile but swap the values.
     */
    override fun onEntranceFormSubmit(authType: String, text: String) {
        mixpanelRepository.trackEvent(
            EntranceFormSubmit(
                authType,
                text
            )
        )
    }

    /**
     * Registration success is keyed by regType and regBonus, unlike the entrance-form success
     * events, which carry authType.
     */
    override fun onRegistrationSuccess(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            RegistrationSuccess(
                regType,
                regBonus,
                text
            )
        )
    }

    /**
     * One of four promo code callbacks that add promoCode after the shared regType, regBonus and
     * text; onPromoCodeInput is the only promo callback without it. No order between apply, check,
     * success and failure is enforced here.
     */
    override fun onPromoCodeCheckFailed(regType: String, regBonus: String, text: String, promoCode: String) {
        mixpanelRepository.trackEvent(
            PromoCodeCheckFailed(regType, regBonus, text, promoCode)
        )
    }

    override fun onBonusSelected(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            BonusSelect(regType, regBonus, text)
        )
    }

    override fun onCountrySelected(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            CountrySelected(regType, regBonus, text)
        )
    }

    override fun onEmailInput(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            EmailInput(regType, regBonus, text)
        )
    }

    override fun onCountryCodeSelected(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            CountryCodeSelect(regType, regBonus, text)
        )
    }

    override fun onDownloadButtonClick(text: String) {
        mixpanelRepository.trackEvent(
            DownloadBtnClick(text)
        )
    }

    /**
     * No arguments: a fresh event with no fields is built on each call, so the event says only
     * that email input happened on the entrance form.
     */
    override fun onEntranceFormEmailInput() {
        mixpanelRepository.trackEvent(
            EntranceFormEmailInput()
        )
    }

    /**
     * The errors list is handed over as received; an empty list still produces an event.
     */
    override fun onEntranceFormError(authType: String, errors: List<String>) {
        mixpanelRepository.trackEvent(
            EntranceFormError(authType, errors)
        )
    }

    /**
     * Closing the registration screen reports only regType and regBonus, with no control text,
     * matching onOpenRegistration.
     */
    override fun onCloseRegistrationButtonClick(regType: String, regBonus: String) {
        mixpanelRepository.trackEvent(
            CloseRegistrationBtnClick(
                regType,
                regBonus
            )
        )
    }

    /**
     * Uses the entrance-form event family with authType, separate from onRegistrationSuccess, so a
     * single registration may be reported through either path depending on which callback the
     * caller invokes.
     */
    override fun onEntranceFormRegistrationSuccess(authType: String) {
        mixpanelRepository.trackEvent(
            EntranceFormRegistrationSuccess(authType)
        )
    }

    override fun onEntranceButtonClick() {
        mixpanelRepository.trackEvent(
            EntranceBtnClick()
        )
    }

    /**
     * The entrance-form hide and show icon events take no arguments, unlike the registration
     * variants onHidePassIconClick and onShowPassIconClick, which carry regType, regBonus and
     * text.
     */
    override fun onEntranceFormHideIconClick() {
        mixpanelRepository.trackEvent(
            EntranceFormHideIconClick()
        )
    }

    override fun onAgreementLinkClick(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            AgreementLinkClick(
                regType,
                regBonus,
                text
            )
        )
    }

    override fun onCurrencySelected(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            CurrencySelected(regType, regBonus, text)
        )
    }

    override fun onHidePassIconClick(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            HidePassIconClick(
                regType,
                regBonus,
                text
            )
        )
    }

    override fun onPromoCodeCheckSuccess(regType: String, regBonus: String, text: String, promoCode: String) {
        mixpanelRepository.trackEvent(
            PromoCodeCheckSuccess(regType, regBonus, text, promoCode)
        )
    }

    override fun onEmailSendButtonClick(text: String) {
        mixpanelRepository.trackEvent(
            EmailSendBtnClick(text)
        )
    }

    override fun onPhoneInput(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            PhoneInput(regType, regBonus, text)
        )
    }

    override fun onRegistrationSubmit(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            RegistrationSubmit(
                regType,
                regBonus,
                text
            )
        )
    }

    /**
     * Same four String fields as the check callbacks, passed positionally in the order regType,
     * regBonus, text, promoCode.
     */
    override fun onPromoCodeApplyClick(regType: String, regBonus: String, text: String, promoCode: String) {
        mixpanelRepository.trackEvent(
            PromoCodeApplyClick(regType, regBonus, text, promoCode)
        )
    }

    override fun onEntranceCloseButtonClick() {
        mixpanelRepository.trackEvent(
            EntranceCloseBtnClick()
        )
    }

    override fun onBonusRefused(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            BonusRefuse(
                regType,
                regBonus,
                text
            )
        )
    }

    /**
     * Sent as its own event type, separate from the success and failure events that report the
     * result.
     */
    override fun onPromoCodeCheck(regType: String, regBonus: String, text: String, promoCode: String) {
        mixpanelRepository.trackEvent(
            PromoCodeCheck(regType, regBonus, text, promoCode)
        )
    }

    override fun onEntranceFormSocialIconClick(authType: String) {
        mixpanelRepository.trackEvent(
            EntranceFormSocialIconClick(authType)
        )
    }

    /**
     * Carries only regType and regBonus, so this event tells which registration variant was opened
     * but not which control opened it.
     */
    override fun onOpenRegistration(regType: String, regBonus: String) {
        mixpanelRepository.trackEvent(
            OpenRegistration(regType, regBonus)
        )
    }

    override fun onPasswordInput(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            PasswordInput(regType, regBonus, text)
        )
    }

    /**
     * Built with no arguments on each call.
     */
    override fun onCopyPasswordIconClick() {
        mixpanelRepository.trackEvent(
            CopyPasswordIconClick()
        )
    }

    /**
     * The only registration-side callback without regType; the event receives regBonus, text,
     * socialName and socialLink in that order.
     */
    override fun onSocialButtonClick(
        regBonus: String,
        text: String,
        socialName: String,
        socialLink: String
    ) {
        mixpanelRepository.trackEvent(
            SocialButtonClick(regBonus, text, socialName, socialLink)
        )
    }

    override fun onShowPassIconClick(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            ShowPassIconClick(regType, regBonus, text)
        )
    }

    override fun onEntranceFormShowIconClick() {
        mixpanelRepository.trackEvent(
            EntranceFormShowIconClick()
        )
    }

    /**
     * Unlike the other promo callbacks, only the shared three fields are sent, with no promo code
     * value.
     */
    override fun onPromoCodeInput(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            PromoCodeInput(regType, regBonus, text)
        )
    }

    override fun onRulesCheckboxUnchecked(regType: String, regBonus: String, text: String) {
        mixpanelRepository.trackEvent(
            RulesCheckboxUncheck(
                regType,
                regBonus,
                text
            )
        )
    }

    /**
     * Built with no arguments on each call.
     */
    override fun onEntranceFormPasswordInput() {
        mixpanelRepository.trackEvent(
            EntranceFormPasswordInput()
        )
    }
}
