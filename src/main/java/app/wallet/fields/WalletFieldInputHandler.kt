/*
 * Takes edits from the wallet form's fields and records them in the shared enteredParams map,
 * keyed by field name. A value is stored when it passes the check for its kind, and the key is
 * removed otherwise. Each input handler here then calls updateSubmitState, so the submit button
 * follows whether every required field has a value. All reads and writes go through the abstract
 * currentData, currentFieldsHelper, currentDeepLinker and currentNavigator that subclasses supply.
 * Subclasses also decide what showFieldError and onCopied do.
 */
package app.wallet.fields

import app.core.deeplink.DeepLinker
import app.core.resources.StringRes
import app.navigation.Navigator
import app.validation.card.FormValidator
import app.wallet.view.WalletFormView
import kotlinx.coroutines.CoroutineScope
import brarono.app.core.ui.navigation.ImageScreen
import brarono.app.core.ui.navigation.WalletVideoScreen
import app.logging.Logger

abstract class WalletFieldInputHandler<T : WalletFormView>(
    private val data: WalletFieldsState,
    private val fieldsHelper: WalletFieldsHelper<T>,
    private val deepLinker: DeepLinker,
    private val navigator: Navigator,
    private val validator: FormValidator,
    protected open val viewState: T
) {

    fun onCardDateEntered(name: String, cardMonth: String?, cardYear: String?) {
        Logger.debug("onCardDateEntered $name")

        // The date is stored only when both parts are non-null and each passes its own rule. It is
        // saved as the month followed by the year with no separator, so "07" and "25" become
        // "0725".
        if (
            cardMonth != null && validator.validate(
                cardMonth,
                "card_month"
            )
            && cardYear != null && validator.validate(
                cardYear,
                "card_year"
            )
        )
            currentData.enteredParams[name] = "$cardMonth$cardYear"
        else
            currentData.enteredParams.remove(name)

        currentFieldsHelper.updateSubmitState()
    }

    fun onCardNumberEntered(
        name: String,
        cardNumber: String?,
        validate: Boolean
    ) {
        Logger.debug("onCardNumberEntered $name")

        // The value is stored when it is non-null and either validation is off or it passes
        // "card_number". With validate false, any non-null text is stored, even a partial number.
        if (cardNumber != null && !(validate && !validator.validate(
                cardNumber,
                "card_number"
            ))
        )
            currentData.enteredParams[name] = cardNumber
        else
            currentData.enteredParams.remove(name)

        currentFieldsHelper.updateSubmitState()
    }

    open fun onCheckChanged(name: String, checked: Boolean) {
        Logger.debug("onCheckChanged $name checked=$checked")
        // Unchecked is stored as "false" rather than removed. Once a checkbox has been touched
        // either way, its required entry counts as entered.
        currentData.enteredParams[name] = checked.toString()
        currentFieldsHelper.updateSubmitState()
    }

    fun onDateChanged(name: String, formattedDate: String) {
        Logger.debug("onDateChanged $name date=$formattedDate")
        // An empty string clears the key, so a cleared date counts as not entered.
        if (formattedDate.isNotEmpty()) {
            currentData.enteredParams[name] = formattedDate
        } else {
            currentData.enteredParams.remove(name)
        }
        currentFieldsHelper.updateSubmitState()
    }

    fun onEmailEntered(name: String, email: String?) {
        Logger.debug("onEmailEntered $name $email")
        if (email != null && validator.validate(email, "email")) {
            currentData.enteredParams[name] = email
        } else {
            currentData.enteredParams.remove(name)
        }
        currentFieldsHelper.updateSubmitState()
    }

    fun showEmptyFieldError(name: String, fieldIsEmpty: Boolean) {
        // A field that already holds an accepted value gets no error. Only missing input, or input
        // that was rejected and removed, reaches the message choice.
        if (currentData.enteredParams[name] != null) {
            return
        }
        val error = if (fieldIsEmpty) {
            StringRes.emptyFieldError
        } else {
            // Non-empty but rejected input gets a dedicated message only for the field named
            // "nameFamily". Every other field gets the generic invalid message.
            if (name == "nameFamily") {
                StringRes.familyNameFieldError
            } else {
                StringRes.invalidFieldError
            }
        }
        viewState.showFieldError(name, error)
        showFieldError(name)
    }

    @Suppress("UNUSED_PARAMETER")
    protected abstract fun showFieldError(name: String)

    open fun onLinkClicked(link: String) {
        currentDeepLinker.open(link)
        // The link is opened first. Links whose text contains "faq" keep the current screen, and
        // any other link also pops back.
        if (!link.contains("faq")) {
            currentNavigator.back()
        }
    }

    fun onNumberEntered(name: String, numberText: String?) {
        Logger.debug("onNumberEntered $name $numberText")
        // Numbers are stored with no validation, so any non-null text counts as entered, even an
        // empty one.
        if (numberText != null) {
            currentData.enteredParams[name] = numberText
        } else {
            currentData.enteredParams.remove(name)
        }
        currentFieldsHelper.updateSubmitState()
    }


    fun onPhoneCountrySelected(name: String, alpha2: String?) {
        if (alpha2 != null) {
            Logger.debug("onPhoneCountryAlpha2Selected $alpha2")
            currentData.enteredParams[name] = alpha2
        } else {
            currentData.enteredParams.remove(name)
        }
        currentFieldsHelper.updateSubmitState()
    }

    /**
     * The id is kept as its decimal string, so 42 is stored as "42".
     */
    fun onPhoneCountryIdSelected(name: String, countryId: Long?) {
        if (countryId != null) {
            Logger.debug("onPhoneCountryIdSelected $countryId")
            currentData.enteredParams[name] = countryId.toString()
        } else {
            currentData.enteredParams.remove(name)
        }
        currentFieldsHelper.updateSubmitState()
    }


    fun onPhoneEntered(name: String, phoneNumber: String?) {
        Logger.debug("onPhoneEntered $name $phoneNumber")
        if (phoneNumber != null && validator.validate(phoneNumber, "phone_number"))
            currentData.enteredParams[name] = phoneNumber
        else
            currentData.enteredParams.remove(name)

        currentFieldsHelper.updateSubmitState()
    }

    fun openImage(imageUrl: String) {
        currentNavigator.navigate(ImageScreen(imageUrl))
    }

    /**
     * Open so subclasses can react to a selection. This base version only records the chosen
     * value, or clears it on null.
     */
    open fun onSelectEntered(name: String, select: String?, scope: CoroutineScope) {
        Logger.debug("onSelectEntered $name $select")
        if (select != null) {
            currentData.enteredParams[name] = select
        } else {
            currentData.enteredParams.remove(name)
        }
        currentFieldsHelper.updateSubmitState()
    }

    fun onTextEntered(name: String, text: String?) {
        Logger.debug("onTextEntered $name $text")
        // As with numbers, even an empty string is stored and counts as entered. Date and time
        // instead treat an empty string as cleared.
        if (text != null) {
            currentData.enteredParams[name] = text
        } else {
            currentData.enteredParams.remove(name)
        }
        currentFieldsHelper.updateSubmitState()
    }

    fun onTimeEntered(name: String, formattedTime: String) {
        Logger.debug("onTimeEntered $name time=$formattedTime")
        if (formattedTime.isNotEmpty()) {
            currentData.enteredParams[name] = formattedTime
        } else {
            currentData.enteredParams.remove(name)
        }
        currentFieldsHelper.updateSubmitState()
    }

    fun openVideos(videos: List<String>) {
        currentNavigator.navigate(WalletVideoScreen(videos))
    }

    /**
     * Subclasses supply these, and every handler above reads and writes through them.
     */
    protected abstract val currentData: WalletFieldsState

    protected abstract val currentDeepLinker: DeepLinker

    protected abstract val currentFieldsHelper: WalletFieldsHelper<T>

    protected abstract val currentNavigator: Navigator

    abstract fun onCopied(copied: CharSequence)
}
