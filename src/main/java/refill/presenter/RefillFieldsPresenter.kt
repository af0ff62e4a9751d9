/*
 * Builds the refill form for a wallet method through the lifecycle hooks it overrides from
 * WalletFieldsHelper. start turns each field definition into a view control and registers it as
 * required unless hidden; resume sets the title, pause shows the fee, and stop picks one
 * description source. A popup payload, checked once at construction, skips field building and the
 * fee. onRequisitesRefreshed mutates the shared PresenterData in place before pushing the new
 * requisites to the view.
 */
package refill.presenter

import app.core.resources.StringRes
import app.wallet.fields.WalletFieldsHelper
import logging.Logger
import brarono.app.core.data.model.wallet.Field
import brarono.app.core.data.model.wallet.refill.PopupPayload
import brarono.app.core.data.model.wallet.refill.RefreshRequisitesResponse
import brarono.app.core.data.model.wallet.refill.RichDescription
import refill.view.MethodFieldsViewState

internal class RefillFieldsPresenter(
        private val presenterData: PresenterData,
        private val viewState: MethodFieldsViewState
) : WalletFieldsHelper<MethodFieldsViewState>(presenterData, viewState) {

    /**
     * Fixed at construction, so later payload changes do not switch between popup and form mode.
     */
    private val popup = presenterData.fieldsData.payload is PopupPayload

    override fun start() {
        val fieldsData = currentData.fieldsData

        if (!popup) {
            // Payload values take precedence over the method form fields; if neither exists
            // nothing is built.
            val fields = fieldsData.payload?.values ?:
                    fieldsData.walletMethod.form?.fields ?: return

            fields.forEach {
                // A missing hide flag counts as visible, so such a field is required.
                val isHidden = it.hide ?: false
                val isRequired = !isHidden

                // Types are matched as exact strings; an unknown type falls back to the same caps
                // text field as an unnamed text field.
                when (it.type) {
                    "hidden" -> {
                        // pass
                    }
                    "select" -> {
                        requireField(isRequired, it.name)
                        viewState.showSelectField(it.name, it.title, it.options ?: emptyList(), it.mapAttrs, it.value)
                    }
                    "file" -> {
                        requireField(isRequired, it.name)
                        // Accepted file extensions are fixed here regardless of the field
                        // definition.
                        viewState.addFilePicker(it.name, it.title, listOf("jpg", "jpeg", "png", "pdf"))
                    }
                    "phone" -> addCountryField(it, isRequired)
                    "text" -> {
                        when (it.name) {
                            "paymentInfo" -> {
                                requireField(isRequired, it.name)
                                viewState.showValueField(it.name, it.title, it.placeholder, it.value, it.mapAttrs)
                            }
                            "phone_number" -> addCountryField(it, isRequired)
                            "cardDate" -> {
                                requireField(isRequired, it.name)
                                viewState.showInputField(it.name, it.title, it.hint, it.placeholder)
                            }
                            else -> {
                                requireField(isRequired, it.name)
                                viewState.showCapsTextField(it.name, it.title, it.hint, false, it.mapAttrs, it.value, it.placeholder)
                            }
                        }
                    }
                    "number" -> {
                        // The amount field gets no control and is never registered as required
                        // here.
                        when (it.name) {
                            "amount" -> {
                                // pass
                            }
                            "cardNumber" -> {
                                requireField(isRequired, it.name)
                                viewState.showValueField(it.name, it.title, it.placeholder, it.value, it.mapAttrs)
                            }
                            "last4CardDigits" -> {
                                requireField(isRequired, it.name)
                                viewState.addTextField(it.name, it.title, it.placeholder)
                            }
                            else -> {
                                requireField(isRequired, it.name)
                                viewState.showDottedField(it.name, it.title, it.hint, false, it.mapAttrs, it.placeholder)
                            }
                        }
                    }
                    "email" -> {
                        requireField(isRequired, it.name)
                        viewState.showPlaceholderField(it.name, it.title, it.mapAttrs, it.hint, it.value, it.placeholder)
                    }
                    "cvv" -> {
                        requireField(isRequired, it.name)
                        // Same dotted control as a plain number field, but with the flag set to
                        // true.
                        viewState.showDottedField(it.name, it.title, it.hint, true, it.mapAttrs, it.placeholder)
                    }
                    "datepicker" -> {
                        requireField(isRequired, it.name)
                        viewState.showAttributedField(it.name, it.title, it.mapAttrs, it.hint, it.value)
                    }
                    "time" -> {
                        requireField(isRequired, it.name)
                        viewState.showHintField(it.name, it.title, it.mapAttrs, it.hint)
                    }
                    else -> {
                        requireField(isRequired, it.name)
                        viewState.showCapsTextField(it.name, it.title, it.hint, false, it.mapAttrs, it.value, it.placeholder)
                    }
                }
            }
        }
    }

    private fun addCountryField(field: Field, isRequired: Boolean) {
        requireField(isRequired, field.name)

        // Country list and default fall back to the user's data only when the field's list is null
        // or empty; a field listing two countries defaults to the first, while an empty list uses
        // currentData.userCountryId and currentData.countries.
        viewState.showPhoneField(
                phoneName = field.name,
                prefixSeparated = false,
                title = field.title,
                hint = field.hint,
                attrs = field.mapAttrs,
                defaultValue = field.value,
                defaultCountryId = field.countries.let { if (it.isNullOrEmpty()) currentData.userCountryId else it.first().id },
                countries = field.countries?.takeIf { it.isNotEmpty() } ?: currentData.countries,
                placeholder = field.placeholder
        )
    }

    override fun resume() {
        viewState.showTitleRes(if (popup) StringRes.refill_popup_title else StringRes.refill_title)
    }

    override fun pause() {
        val fieldsData = currentData.fieldsData
        // Popup mode shows no fee; a missing or non-numeric amount is passed as null.
        if (popup) return
        viewState.showFee(currentData.enteredParams["amount"]?.toDoubleOrNull(), fieldsData.walletMethod.feeInfo, currentData.fieldsData.currency)
    }

    override fun stop() {
        val fieldsData = currentData.fieldsData

        // A payload rich description wins outright and ends the method, so form descriptions are
        // ignored.
        fieldsData.payload?.richDescription?.let {
            viewState.showRichDescriptions(currentData.fieldsData.showFaq, fieldsData.walletMethod.title.orEmpty(), it)
            return
        }

        val text = fieldsData.walletMethod.form?.description?.richDesc
        val descriptionTranslation = fieldsData.walletMethod.form?.description?.translatedDescription
        val template = fieldsData.walletMethod.form?.description?.templateDesc
        // Only the first present source is used: translated text, then a template, then the form
        // rich description. A template with an unknown type shows nothing and still blocks the
        // rich description.
        if (!descriptionTranslation.isNullOrEmpty()) {
            viewState.showInfoText(descriptionTranslation)
        } else if (template != null){
            when (template.templateType) {
                "manual_jazzcash",
                "manual_easypaisa",
                "manual_bank_transfer_pkr" -> {
                    viewState.showParameters(template.templateParams)
                }
                "paytm_auto" -> {
                    viewState.showInfoText(template.description)
                }
                "nagad" -> {
                    // nagad, bkash and rocket render identically from the mobile text and template
                    // params.
                    viewState.showTextWithLinks(template.textMobile, template.templateParams)
                }
                "bkash" -> {
                    viewState.showTextWithLinks(template.textMobile, template.templateParams)
                }
                "rocket" -> {
                    viewState.showTextWithLinks(template.textMobile, template.templateParams)
                }
                "phone_pe_mt", "g_pay_mt" -> {
                    viewState.showInfoText(template.description)
                    // QR requisites come from the template's bank and purse details, with the
                    // final argument passed as null.
                    viewState.addQrRequisites(template.bankName, template.purseNumber, template.purseName, template.qrCodeLink, null)
                }
                else -> {
                    // pass
                }
            }
        } else if (text != null) {
            viewState.showRichDescriptions(currentData.fieldsData.showFaq, fieldsData.walletMethod.title.orEmpty(), text)
        }
    }

    /**
     * Both overrides expose the constructor values through the helper's properties.
     */
    override val currentData: PresenterData
        get() = presenterData

    override val currentView: MethodFieldsViewState
        get() = viewState

    fun onRequisitesRefreshed(response: RefreshRequisitesResponse) {
        val fieldsData = currentData.fieldsData
        // The requisite id is stored even if no description list is found below, since that return
        // comes later.
        fieldsData.walletMethod.getFieldByName("requisiteId")?.value = response.requisiteId

        // The payload and form lists are read as array lists, so the refreshed requisites replace
        // the old ones in place.
        val richDescription = (fieldsData.payload?.richDescription
                ?: fieldsData.walletMethod.form?.description?.richDesc ?: return) as MutableList<RichDescription>

        val requisites = response.requisites

        // replace the old requisites with the refreshed ones
        richDescription.removeIf { rich -> rich is RichDescription.Requisite }
        // Non-requisite entries keep their order and the new requisites go after them, so [text,
        // requisite, text] becomes [text, text, new requisites].
        richDescription.addAll(requisites)
        // The view receives the same list that was written into the shared data, then shows its
        // placeholder.
        viewState.setRequisites(requisites)
        viewState.showPlaceholder()
    }

    fun onError(error: Throwable) {
        Logger.e(error)
        // The error is only logged and the refresh button disabled; the shared data is left
        // unchanged.
        viewState.disableRefreshButton()
    }

}
