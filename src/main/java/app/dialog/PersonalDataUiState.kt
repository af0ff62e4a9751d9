/*
 * Holds the personal data form as one immutable snapshot: field values, a flag for each field
 * saying whether it can be edited, a flag for each field marking an error, and whether the content
 * and save button are shown. Because it is a data class, updates are made with copy, which changes
 * only the named fields.
 */
package app.dialog

import app.core.empty.BaseUiState

/**
 * By default nothing is shown, editable or in error. sex starts at -1 and birthDate at null, while
 * the other text fields start empty.
 */
data class PersonalDataUiState(
    val isContentVisible: Boolean = false,
    val isSaveButtonVisible: Boolean = false,
    val firstName: String = "",
    val isFirstNameEditable: Boolean = false,
    val lastName: String = "",
    val isLastNameEditable: Boolean = false,
    val sex: Int = -1,
    val isSexEditable: Boolean = false,
    val city: String = "",
    val isCityEditable: Boolean = false,
    val nickname: String = "",
    val birthDate: String? = null,
    val isBirthDateEditable: Boolean = false,
    val passportNumber: String = "",
    val isPassportNumberEditable: Boolean = false,
    val securityQuestion: String = "",
    val securityAnswer: String = "",
    val phoneNumber: String = "",
    val isPhoneNumberConfirmed: Boolean = false,
    val country: String = "",
    val email: String = "",
    val emailStatus: String = "",
    val accountId: String = "",
    val currency: String = "",
    val firstNameError: Boolean = false,
    val lastNameError: Boolean = false,
    val sexError: Boolean = false,
    val cityTitleError: Boolean = false,
    val dateOfBirthError: Boolean = false,
    val passportDataError: Boolean = false
) : BaseUiState()
