/*
 * Routes a value to the email, phone or card checker by its tag, passing card tags through
 * unchanged so CardValidator can pick its own rule; any other tag, including null, fails.
 */
package app.validation.card

import app.validation.EmailValidator
import app.validation.PhoneValidator
import app.validation.Validator2

class FormValidator : Validator2{
    companion object {}

    private val emailValidator = EmailValidator()
    private val phoneValidator = PhoneValidator()
    private val cardValidator = CardValidator()
    override fun validate(data:Any?, tag: String?): Boolean {
        return when(tag){
            "email"->emailValidator.isValid(data)
            "phone_number"->phoneValidator.isValid(data)
            "card_number","card_month","card_year"->cardValidator.validate(data, tag)
            else->false
        }
    }
}
