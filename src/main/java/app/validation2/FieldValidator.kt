/*
 * A looser variant of BaseFieldValidator. Names and both passport numbers only need to be
 * non-empty, while email, phone, birth date and sex keep the base checks. Unknown tags still fail.
 */
package app.validation2

class FieldValidator : BaseFieldValidator() {

    override fun validate(data: Any?, tag: String?): Boolean = when (tag) {
        "passport_issue_date", "country_id", "region_id", "city_id" -> isNotNull(data)
        "address_of_permanent_residence", "place_of_birth", "passport_issue_place" -> isNotEmpty(
            data
        )

        "first_name" -> isNotEmpty(data)
        "last_name" -> isNotEmpty(data)
        "patronium" -> isNotEmpty(data)
        "email" -> isValidEmail(data)
        "phone" -> isValidPhone(data)
        "passport_number_rus" -> isNotEmpty(data)
        "passport_number_else" -> isNotEmpty(data)
        "birth_date" -> isValidBirthDate(data)
        "sex" -> isValidSex(data)
        else -> false
    }
}
