/*
 * Turns the wallet method's form description into view calls that build the payout input screen,
 * and registers each shown field as required or optional through the inherited requireField. start
 * walks the form fields once, in order, and picks a widget by field type first and then by field
 * name for types it does not list. Two split inputs, the card expiry and the phone number, are
 * each shown only once both halves have been seen. Hidden and checkbox values are written straight
 * into the shared enteredParams map, which pause later reads to show the fee for the entered
 * amount.
 */
package payout.presenter

import app.core.resources.ScoreIds
import app.ui.cardform.PayoutMethodFieldsView
import app.wallet.fields.WalletFieldsHelper
import brarono.app.core.data.model.location.Country
import app.wallet.util.amountField
import app.wallet.util.feeInfo

class PayoutFieldsPresenter(
    private val data: PresenterData,
    private val viewState: PayoutMethodFieldsView
) : WalletFieldsHelper<PayoutMethodFieldsView>(data, viewState) {

    override val currentData: PresenterData
        get() = data

    override val currentView: PayoutMethodFieldsView
        get() = viewState

    override fun start() {
        // the phone number input and the expiry input are each built from two fields;
        // the mask reaches 1 once the second field of the pair has been seen
        var phoneNumberMask = 1 shl 2
        var phoneNumberTitle: String? = ""
        var phoneNumberCountries: List<Country>? = emptyList()
        var creditCardMask = 1 shl 2
        var creditCardTitle = ""
        // A form or field list that is null leaves the screen empty, because the safe calls skip
        // the whole loop.
        data.fieldsData.walletMethod.form?.fields?.forEach { field ->
            val isRequireField = !(field.hide ?: false)
            when (field.type) {
                "hidden" -> {
                    requireField(isRequireField, field.name)
                    // A hidden field with a null value is still registered through requireField,
                    // but return@forEach skips storing it and moves on to the next field.
                    data.enteredParams[field.name] = field.value ?: return@forEach
                }
                "select" -> {
                    // The userPaymentDetailsIdentity select is left out here because the
                    // creditCardNumber branch shows it together with the card number input.
                    if (!field.options.isNullOrEmpty() && field.name != "userPaymentDetailsIdentity") {
                        requireField(isRequireField, field.name)
                        viewState.showSelectField(
                            field.name,
                            field.title,
                            field.options ?: listOf(),
                            field.mapAttrs,
                            field.defaultValue
                        )
                    }
                }
                "cpf" -> {
                    requireField(isRequireField, field.name)
                    viewState.showMaskedField(
                        field.name,
                        field.title,
                        field.mapAttrs,
                        field.placeholder
                    )
                }
                "text" -> {
                    requireField(isRequireField, field.name)
                    viewState.showCapsTextField(
                        field.name,
                        field.title,
                        field.hint,
                        false,
                        field.mapAttrs,
                        field.defaultValue,
                        field.placeholder
                    )
                }
                "time" -> {
                    requireField(isRequireField, field.name)
                    viewState.showHintField(field.name, field.title, field.mapAttrs, field.hint)
                }
                "email" -> {
                    requireField(isRequireField, field.name)
                    viewState.showPlaceholderField(
                        field.name,
                        field.title,
                        field.mapAttrs,
                        field.hint,
                        field.defaultValue,
                        field.placeholder
                    )
                }
                "datepicker" -> {
                    requireField(isRequireField, field.name)
                    viewState.showAttributedField(
                        field.name,
                        field.title,
                        field.mapAttrs,
                        field.hint,
                        field.defaultValue
                    )
                }
                "checkbox" -> {
                    requireField(isRequireField, field.name)
                    // Any default that does not parse as "true", or no default at all, leaves the
                    // box unchecked, and the result is stored as the string "true" or "false".
                    val isChecked = field.provideDefaultValue()?.toBoolean() ?: false
                    data.enteredParams[field.name] = isChecked.toString()
                    viewState.showCheckboxField(field.name, field.title, isChecked)
                }
                else -> when (field.name) {
                    "creditCardMonth", "creditCardYear", "payout[creditCardMonth]", "payout[creditCardYear]" -> {
                        // The mask starts at 4, so the first expiry field moves it to 2 and the
                        // second moves it to 1.
                        creditCardMask = creditCardMask shr 1
                        // The first title gets " / " appended, so titles "Month" and "Year" give
                        // the combined title "Month / Year".
                        val creditCardSeparatedTitle = if (creditCardTitle.isEmpty()) {
                            field.title + " / "
                        } else field.title
                        creditCardTitle += creditCardSeparatedTitle

                        if (creditCardMask == 1) {
                            // requireField gets the name of whichever expiry field came second,
                            // while the view gets the merged name "creditCardMonthcreditCardYear".
                            requireField(isRequireField, field.name)
                            viewState.showInputField(
                                "creditCardMonthcreditCardYear",
                                "__ / __",
                                creditCardTitle,
                                field.placeholder
                            )
                        }
                    }
                    "amount", "payout[amount]" -> {
                        //nothing
                    }
                    "creditCardNumber", "payout[creditCardNumber]" -> {
                        // The identity field is looked up across the whole form, so it is found
                        // whether it comes before or after the card number field.
                        val walletMethodFormFields = data.fieldsData.walletMethod.form?.fields
                        val cardIdentityField = walletMethodFormFields?.firstOrNull {
                            it.name == "userPaymentDetailsIdentity"
                        }
                        val cardOptions = cardIdentityField?.options
                        if (cardIdentityField != null && !cardOptions.isNullOrEmpty()) {
                            // In the combined case the identity field's name is registered, using
                            // the card number field's hide flag, and the card number name is not
                            // registered.
                            requireField(isRequireField, cardIdentityField.name)
                            viewState.showCardAndRequisitesFields(
                                field.name,
                                field.title,
                                field.mapAttrs,
                                field.value,
                                cardIdentityField.name,
                                cardIdentityField.title,
                                cardOptions,
                                cardIdentityField.mapAttrs,
                                cardIdentityField.defaultValue,
                                field.placeholder
                            )
                        } else {
                            requireField(isRequireField, field.name)
                            viewState.showValueField(
                                field.name,
                                field.title,
                                field.placeholder,
                                field.value,
                                field.mapAttrs
                            )
                        }
                    }
                    "payout[receiverName]" -> {
                        requireField(isRequireField, field.name)
                        viewState.showCapsTextField(
                            field.name,
                            field.title,
                            field.hint,
                            false,
                            field.mapAttrs,
                            field.defaultValue,
                            field.placeholder
                        )
                    }
                    "payout[userEmail]", "payout[e-mail]" -> {
                        requireField(isRequireField, field.name)
                        viewState.showPlaceholderField(
                            field.name,
                            field.title,
                            field.mapAttrs,
                            field.hint,
                            field.defaultValue,
                            field.placeholder
                        )
                    }
                    "payout[phoneNumber][country]", "payout[phoneNumber][phoneNumber]" -> {
                        // This works the same way as the expiry mask: 4, then 2, then 1 on the
                        // second phone field, in either order.
                        phoneNumberMask = phoneNumberMask shr 1
                        // The title and country list come only from the phoneNumber half, so the
                        // country half adds nothing but its place in the pair.
                        if (field.name == "payout[phoneNumber][phoneNumber]") {
                            phoneNumberTitle = field.title
                            phoneNumberCountries = field.countries
                        }
                        if (phoneNumberMask == 1) {
                            requireField(isRequireField, field.name)
                            // If the phone half supplies no countries, the default country falls
                            // back to the user's country and the list falls back to all of
                            // data.countries.
                            val firstCountry =
                                if (!phoneNumberCountries.isNullOrEmpty()) phoneNumberCountries!!.first()
                                    .id else data.userCountryId
                            val excludedReigonCodes =
                                if (!phoneNumberCountries.isNullOrEmpty()) phoneNumberCountries!! else data.countries

                            viewState.showPhoneField(
                                phoneName = "payout[phoneNumber][phoneNumber]",
                                prefixSeparated = true,
                                countryIdFieldName = "payout[phoneNumber][country]",
                                title = phoneNumberTitle.orEmpty(),
                                hint = field.hint,
                                attrs = field.mapAttrs,
                                defaultValue = field.defaultValue,
                                defaultCountryId = firstCountry,
                                countries = excludedReigonCodes,
                                placeholder = field.placeholder
                            )
                        }
                    }
                    "phone" -> {
                        requireField(isRequireField, field.name)
                        // The alpha-2 field name is passed on only when the form itself has a
                        // field named country_alpha2.
                        val hasAlpha2Field =
                            data.fieldsData.walletMethod.getFieldByName("country_alpha2") != null
                        viewState.showPhoneField(
                            phoneName = field.name,
                            prefixSeparated = false,
                            phoneAlpha2FieldName = if (hasAlpha2Field) "country_alpha2" else null,
                            title = field.title,
                            hint = field.hint,
                            attrs = field.mapAttrs,
                            defaultValue = field.defaultValue,
                            defaultCountryId = if (!field.countries.isNullOrEmpty()) field.countries!!.first()
                                .id else data.userCountryId,
                            countries = if (!field.countries.isNullOrEmpty()) field.countries!! else data.countries,
                            placeholder = field.placeholder
                        )
                    }
                    "creditCardName", "payout[creditCardName]" -> {
                        requireField(isRequireField, field.name)
                        viewState.showCapsTextField(
                            field.name,
                            field.title,
                            field.hint,
                            true,
                            field.mapAttrs,
                            field.defaultValue,
                            field.placeholder
                        )
                    }
                    "payout[purseNumber]" -> {
                        requireField(isRequireField, field.name)
                        // The field type cannot be any of the types handled above, so "number" is
                        // the only type that gets the dotted input, and every other type gets the
                        // caps text input.
                        if (field.type == "number") viewState.showDottedField(
                            field.name,
                            field.title,
                            field.hint,
                            false,
                            field.mapAttrs,
                            field.placeholder
                        )
                        else viewState.showCapsTextField(
                            field.name,
                            field.title,
                            field.hint,
                            false,
                            field.mapAttrs,
                            field.defaultValue,
                            field.placeholder
                        )
                    }
                    else -> {
                        requireField(isRequireField, field.name)
                        viewState.showCapsTextField(
                            field.name,
                            field.title,
                            field.hint,
                            false,
                            field.mapAttrs,
                            field.defaultValue,
                            field.placeholder
                        )
                    }
                }
            }
        }
    }

    override fun resume() {
        // resume shows only the screen title and does not rebuild the fields.
        viewState.showTitleRes(ScoreIds.payoutTitle)
    }

    override fun pause() {
        // The fee is computed from whatever the user has entered under the amount field's name.
        // The amount becomes null when there is no amount field, nothing has been entered, or the
        // text does not parse as a Double.
        val amountName = data.fieldsData.walletMethod.amountField?.name
        viewState.showFee(
            amount = data.enteredParams[amountName]?.toDoubleOrNull(),
            currency = data.fieldsData.currency,
            feeInfo = data.fieldsData.walletMethod.feeInfo
        )
    }

    override fun stop() {
        // The info text is shown only when the form has a description whose text is not empty.
        data.fieldsData.walletMethod.form?.description?.stringDesc?.let { desc ->
            if (desc.isNotEmpty()) viewState.showInfoText(desc)
        }
    }

    fun applyCashierId() {
        // Nothing happens when the form has no field named cashierId.
        data.fieldsData.walletMethod.getFieldByName("cashierId")?.let { field ->
            val mbcWaitingCode by lazy { field.mapAttrs["mbc_waiting_code"] }
            val mbcInProgressCode by lazy { field.mapAttrs["mbc_in_progress"] }

            val message = if (field.options.isNullOrEmpty()) {
                // With no options, the message is the empty_placeholder attribute, or the field
                // title when that attribute is missing.
                field.mapAttrs.getOrDefault(
                    "empty_placeholder", field.title
                )
            } else {
                when {
                    // The waiting code takes priority over the in-progress code. If neither is
                    // set, message is null and no message is shown.
                    mbcWaitingCode != null -> mbcWaitingCode
                    mbcInProgressCode != null -> mbcInProgressCode
                    else -> null
                }
            }
            message?.let { msg ->
                viewState.showMessage(msg)
            }
        }
    }

}
