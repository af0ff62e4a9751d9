/*
 * Checks card fields chosen by tag: month, two-digit year and number, each as text made only of
 * digits. Non-text data or an unknown tag is rejected, and the range objects parse the text only
 * after the digit and length checks pass.
 */
package app.validation.card

import app.validation.Validator2

class CardValidator : Validator2 {
    companion object {}

    override fun validate(data: Any?, tag: String?): Boolean {
        return when (tag) {
            "card_month" -> isMonthValid(data)
            "card_year" -> isYearValid(data)
            "card_number" -> isCardNumberValid(data)
            else -> false
        }
    }

    /**
     * Month must be one or two digits in 1..12, so 7 and 07 pass while 0 and 13 fail.
     */
    private fun isMonthValid(data: Any?) : Boolean{
        return if(data is CharSequence){
            data.all {
                it.isDigit()
            } && data.length in 1..2 && MonthRange(data)
        }else{
            false
        }
    }

    /**
     * Only digits and length are checked: 13 to 19 digits, with any space or separator failing.
     */
    private fun isCardNumberValid(data: Any?) : Boolean{
        return if(data is CharSequence){
            data.all {
                it.isDigit()
            } && data.length in 13..19
        }else{
            false
        }
    }

    private fun isYearValid(data: Any?) : Boolean{
        return if(data is CharSequence){
            data.all {
                it.isDigit()
            } && data.length in 1..2 && YearRange(data)
        }else{
            false
        }
    }

    /**
     * Yields false when the text does not parse as an Int.
     */
    private object MonthRange{
        operator fun invoke(range:CharSequence): Boolean {
            return range.toString().toIntOrNull()?.let {
                it in 1..12
            }?:false
        }
    }

    // Two-digit year, accepted from 20 to 99
    private object YearRange{
        operator fun invoke(range: CharSequence): Boolean {
            return range.toString().toIntOrNull()?.let {
                it in 20..99
            }?:false
        }
    }

}
