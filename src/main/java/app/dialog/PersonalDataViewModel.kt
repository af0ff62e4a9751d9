/*
 * Loads the user's profile into a personal-data screen, lets the user edit some fields and saves
 * them back through the interactor. Loaded values are kept as a snapshot in private fields, while
 * edits change only the UI state. After each edit, markDirty compares the two to decide whether
 * the save button shows. Saving validates the form, posts form fields, and on success reloads the
 * profile, which refreshes the snapshot. Three interactor flows update the email, phone and
 * security-question parts of the state on their own. Navigation handlers open separate screens for
 * email, phone, password and security question.
 */
package app.dialog

import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import logging.Logger
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.profile.email.EmailStatusUpdate
import brarono.app.core.data.model.profile.email.ScreenFlow
import brarono.app.core.ui.navigation.ChangePasswordScreen
import brarono.app.core.ui.navigation.EmailAddressScreen
import brarono.app.core.ui.navigation.PhoneNumberScreen
import brarono.app.core.ui.navigation.SecurityQuestionScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import profile.ProfileInteractor
import app.core.resources.StringRes
import app.toast.Duration
import app.toast.Message2
import java.util.TimeZone
import app.toast.MessageSink
import app.coroutines.DateFormatter
import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.validation2.BaseFieldValidator

/**
 * Edit handlers write only to UI state, never to the snapshot fields below. The snapshot fields
 * change only when a profile load succeeds, apart from birthDate and emailStatus.
 */
class PersonalDataViewModel(
    private val interactor: ProfileInteractor,
    private val validator: BaseFieldValidator,
    private val navigator: Navigator,
    private val toastShower: MessageSink,
) : BaseViewModel<PersonalDataUiState, SaveDialogEvent>(PersonalDataUiState()) {

    /**
     * Keeps the loaded country code so validation can pick the passport rule key that fits the
     * country.
     */
    private val countryHolder = CountryPassportHolder()

    private var firstName: String = ""
    private var lastName: String = ""
    /**
     * Sex is coded as 0 for "male", 1 for "female" and -1 for anything else. handleLoadUserProfile
     * converts the profile text to this code and saveProfile converts it back.
     */
    private var sex: Int = -1

    private var city: String = ""
    private var nickname: String = ""

    /**
     * Birth dates are held in milliseconds. originalBirthDate is the loaded value, and birthDate
     * is the user's current pick. Both live here because UI state holds only the formatted text.
     */
    private var originalBirthDate: Long? = null
    private var birthDate: Long? = null

    private var passportNumber: String = ""

    /**
     * Decides which email flow onEmailClicked opens. A successful load sets it, and every email
     * status update changes it.
     */
    private var emailStatus: String = ""

    /**
     * Country and region come only from the loaded profile, since no handler edits them.
     * saveProfile sends each one only when it is non-null.
     */
    private var countryId: Long? = null
    private var regionId: Int? = null

    /**
     * The flow subscriptions are set up before the first load is launched. Whichever of a flow
     * update or the load's success handler runs last decides the phone, email and security fields.
     */
    init {
        subscribeSecurityQuestionAndAnswerUpdates()
        subscribeProfileUpdates()
        subscribeEmailStatusUpdates()
        loadUserProfile()
    }

    /**
     * Checks field by field and returns at the first difference, logging it. Birth date compares
     * two private fields rather than UI state. For example, a loaded first name "Ann" edited to
     * "Anna" gives true, and editing it back to "Ann" gives false again, so the save button hides.
     */
    private fun hasChanges(): Boolean {
        if (firstName != uiState.value.firstName) {
            Logger.debug("currentFirstName [$firstName] != newFirstName [${uiState.value.firstName}]")
            return true
        }
        if (lastName != uiState.value.lastName) {
            Logger.debug("currentLastName [$lastName] != newLastName [${uiState.value.lastName}]")
            return true
        }
        if (sex != uiState.value.sex) {
            Logger.debug("currentSex [$sex] != newSex [${uiState.value.sex}]")
            return true
        }
        if (city != uiState.value.city) {
            Logger.debug("currentCity [$city] != newCity [${uiState.value.city}]")
            return true
        }
        if (nickname != uiState.value.nickname) {
            Logger.debug("currentNickname [$nickname] != newNickname [${uiState.value.nickname}]")
            return true
        }
        if (originalBirthDate != birthDate) {
            Logger.debug("currentBirthDate [$originalBirthDate] != newBirthDate [$birthDate]")
            return true
        }
        if (passportNumber != uiState.value.passportNumber) {
            Logger.debug("currentPassportNumber [$passportNumber] != newPassportNumber [${uiState.value.passportNumber}]")
            return true
        }
        return false
    }

    /**
     * Rebuilds the snapshot and the whole UI state from a loaded profile. Each editable flag is
     * true only when its loaded value is empty or unknown, so fields already filled on the server
     * are locked. Nickname has no such flag.
     */
    private fun handleLoadUserProfile(userProfile: UserProfile) {
        countryHolder.setCountryCode(userProfile.country?.alpha2)

        // The title comes from the profile's question list by matching the chosen id. It becomes
        // an empty string when there is no id or no match.
        val securityQuestionTitle = userProfile.userProfileData?.securityQuestions?.let {
            it.find { item -> userProfile.securityQuestion != null && item.id == userProfile.securityQuestion }?.title
        }

        firstName = userProfile.firstName ?: ""
        lastName = userProfile.lastName ?: ""
        sex = when (userProfile.sex) {
            "male" -> 0
            "female" -> 1
            else -> -1
        }

        countryId = userProfile.country?.id
        regionId = userProfile.region?.id

        city = userProfile.cityTitle ?: ""
        nickname = userProfile.nickname ?: ""

        // the profile keeps the birth date in seconds
        originalBirthDate = userProfile.dateOfBirth?.toLong()?.times(1000)
        // The seconds are scaled to milliseconds, so 946684800 becomes 946684800000. Resetting
        // birthDate to match means a fresh load never counts as a birth-date change.
        birthDate = originalBirthDate

        passportNumber = userProfile.passportData ?: ""

        // A missing status counts as "detached", which onEmailClicked routes to the Attach flow.
        emailStatus = userProfile.emailStatus ?: "detached"

        applyUiState {
            copy(
                firstName = this@PersonalDataViewModel.firstName,
                isFirstNameEditable = this@PersonalDataViewModel.firstName.isEmpty(),
                lastName = this@PersonalDataViewModel.lastName,
                isLastNameEditable = this@PersonalDataViewModel.lastName.isEmpty(),
                sex = this@PersonalDataViewModel.sex,
                isSexEditable = this@PersonalDataViewModel.sex !in 0..1,
                city = this@PersonalDataViewModel.city,
                isCityEditable = this@PersonalDataViewModel.city.isEmpty(),
                nickname = this@PersonalDataViewModel.nickname,
                isBirthDateEditable = originalBirthDate == null,
                birthDate = formatDotDate(originalBirthDate),
                passportNumber = this@PersonalDataViewModel.passportNumber,
                isPassportNumberEditable = this@PersonalDataViewModel.passportNumber.isEmpty(),
                securityQuestion = securityQuestionTitle ?: "",
                securityAnswer = userProfile.securityAnswer ?: "",
                phoneNumber = userProfile.phoneNumber ?: "",
                isPhoneNumberConfirmed = userProfile.isPhoneConfirmed,
                country = userProfile.country?.title ?: "",
                email = userProfile.email ?: "",
                emailStatus = this@PersonalDataViewModel.emailStatus,
                accountId = userProfile.id.toString(),
                currency = userProfile.currency,
            )
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all bad fields are flagged at
     * once. The matching change handlers clear those flags. City gets only an emptiness check and
     * nickname is not checked at all. The passport rule key depends on the country. A single toast
     * reports any failure.
     */
    private fun validateFields(): Boolean {
        var isFormValid = true

        if (!validator.validate(uiState.value.firstName, "first_name")) {
            applyUiState { copy(firstNameError = true) }
            isFormValid = false
        }
        if (!validator.validate(uiState.value.lastName, "last_name")) {
            applyUiState { copy(lastNameError = true) }
            isFormValid = false
        }
        if (!validator.validate(uiState.value.sex, "sex")) {
            applyUiState { copy(sexError = true) }
            isFormValid = false
        }
        if (uiState.value.city.isNullOrEmpty()) {
            applyUiState { copy(cityTitleError = true) }
            isFormValid = false
        }
        if (!validator.validate(birthDate, "birth_date")) {
            applyUiState { copy(dateOfBirthError = true) }
            isFormValid = false
        }
        if (!validator.validate(uiState.value.passportNumber, countryHolder.getPassportLabel())) {
            applyUiState { copy(passportDataError = true) }
            isFormValid = false
        }

        if (!isFormValid) {
            toastShower.dispatch(Message2.ResMessage(StringRes.personal_data_invalid, Duration.ShortDuration))
        }

        return isFormValid
    }

    private fun loadUserProfile() {
        // onEnd shows the content even when loading fails, letting errors surface on a
        // visible screen.
        viewModelScope.launchSafely(
            block = interactor::getProfile,
            onEnd = {
                applyUiState { copy(isContentVisible = true) }
            },
            onSuccess = ::handleLoadUserProfile,
        )
    }

    /**
     * Sex goes back to "male", "female" or an empty string. The birth date is sent as yyyy-MM-dd,
     * so 5 March 1990 gives "1990-03-05", or an empty string when no date is set. Country and
     * region keys are added only when their ids are known.
     */
    private fun saveProfile() {
        val birthDateStr = formatIsoDate(birthDate)
        val sexStr = when (uiState.value.sex) {
            0 -> "male"
            1 -> "female"
            else -> ""
        }
        val formData = hashMapOf(
            "fos_user_profile_form[firstName]" to uiState.value.firstName,
            "fos_user_profile_form[lastName]" to uiState.value.lastName,
            "fos_user_profile_form[cityTitle]" to uiState.value.city,
            "fos_user_profile_form[dateOfBirth]" to birthDateStr,
            "fos_user_profile_form[sex]" to sexStr,
            "fos_user_profile_form[passportData]" to uiState.value.passportNumber,
            "fos_user_profile_form[nickname]" to uiState.value.nickname,
        ).apply {
            countryId?.let {
                this["fos_user_profile_form[country]"] = it.toString()
            }
            regionId?.let {
                this["fos_user_profile_form[region]"] = it.toString()
            }
        }
        // The save dialog shows on start and hides on end whatever the outcome. On success, the
        // save button hides and the profile reloads so the snapshot matches what was saved. On
        // failure, the error is logged and a toast shows while the save button stays visible.
        viewModelScope.launchSafely(
            block = {
                interactor.updateProfile(formData)
            },
            onStart = {
                sendSignal(ShowSaveDialog)
            },
            onEnd = {
                sendSignal(HideSaveDialog)
            },
            onSuccess = {
                applyUiState {
                    copy(isSaveButtonVisible = false)
                }
                loadUserProfile()
                toastShower.dispatch(Message2.ResMessage(StringRes.personal_data_saved, Duration.ShortDuration))
            },
            onError = { error ->
                Logger.error(error)
                toastShower.dispatch(Message2.ResMessage(StringRes.personal_data_save_error, Duration.ShortDuration))
            },
        )
    }

    /**
     * Both the private status and UI state are updated here, so onEmailClicked routes by the
     * latest status.
     */
    private fun subscribeEmailStatusUpdates() {
        viewModelScope.subscribeFlow(
            interactor.emailStatusFlow,
            doAction = { emailStatusUpdate: EmailStatusUpdate ->
                emailStatus = emailStatusUpdate.emailStatus
                applyUiState {
                    copy(
                        email = emailStatusUpdate.email ?: "",
                        emailStatus = this@PersonalDataViewModel.emailStatus,
                    )
                }
            },
        )
    }

    /**
     * Only the phone fields are copied from this flow, so edits in progress to other fields stay
     * as they are.
     */
    private fun subscribeProfileUpdates() {
        viewModelScope.subscribeFlow(
            flow = interactor.profileFlow,
            doAction = { userProfile: UserProfile ->
                applyUiState {
                    copy(
                        phoneNumber = userProfile.phoneNumber ?: "",
                        isPhoneNumberConfirmed = userProfile.isPhoneConfirmed,
                    )
                }
            },
            attachErrorHandler = true,
        )
    }

    /**
     * Each emitted value is destructured into question and answer, which replace both fields in UI
     * state.
     */
    private fun subscribeSecurityQuestionAndAnswerUpdates() {
        viewModelScope.subscribeFlow(
            interactor.changesFlow,
            doAction = { (securityQuestion, securityAnswer) ->
                applyUiState { copy(securityQuestion = securityQuestion, securityAnswer = securityAnswer) }
            },
        )
    }

    /**
     * Every edit handler calls this after changing state, so save-button visibility always
     * reflects the latest edit.
     */
    private fun markDirty() {
        applyUiState { copy(isSaveButtonVisible = hasChanges()) }
    }

    fun onRetryClicked() {
        navigator.reloadScreen()
    }

    /**
     * The month is zero-based, as Calendar uses it. Unlike other fields, the new date is validated
     * at once and its error flag is set from the result. The stored millis stay separate from the
     * dotted text shown.
     */
    fun onBirthDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        birthDate = DateUtils.toTimeMillis(year, monthOfYear, dayOfMonth)
        val isBirthDateInvalid = !validator.validate(birthDate, "birth_date")
        applyUiState {
            copy(
                birthDate = formatDotDate(this@PersonalDataViewModel.birthDate),
                isBirthDateEditable = true,
                dateOfBirthError = isBirthDateInvalid,
            )
        }

        markDirty()
    }

    /**
     * The picker opens at the current birth date, or at today's date when none is set.
     */
    fun onBirthDatePickerOpened() {
        val calendar = Calendar.getInstance().apply {
            birthDate?.let { setTimeInMillis(it) }
        }
        sendSignal(
            ShowBirthDatePicker(
                year = calendar[Calendar.YEAR],
                month = calendar[Calendar.MONTH],
                day = calendar[Calendar.DAY_OF_MONTH],
            ),
        )
    }

    /**
     * Clearing the error flag removes a mark left by validateFields as soon as the user edits the
     * field.
     */
    fun onCityChanged(newCity: String) {
        applyUiState { copy(city = newCity, cityTitleError = false) }

        markDirty()
    }

    fun onEmailAttachClicked() {
        navigator.navigate(EmailAddressScreen(ScreenFlow.ConfirmAttach))
    }

    fun onEmailDetachClicked() {
        navigator.navigate(EmailAddressScreen(ScreenFlow.ConfirmDetach))
    }

    /**
     * The "confirmed" and "detached_waiting" statuses open the Detach flow. Any other status,
     * including "detached", opens Attach.
     */
    fun onEmailClicked() {
        if (emailStatus == "confirmed" || emailStatus == "detached_waiting") {
            navigator.navigate(EmailAddressScreen(ScreenFlow.Detach))
        } else {
            navigator.navigate(EmailAddressScreen(ScreenFlow.Attach))
        }
    }

    fun onFirstNameChanged(newFirstName: String) {
        applyUiState { copy(firstName = newFirstName, firstNameError = false) }

        markDirty()
    }

    fun onLastNameChanged(newLastName: String) {
        applyUiState { copy(lastName = newLastName, lastNameError = false) }

        markDirty()
    }

    /**
     * Nickname has no error flag to clear because validateFields never checks it.
     */
    fun onNicknameChanged(newNickname: String) {
        applyUiState { copy(nickname = newNickname) }
        markDirty()
    }

    fun onPassportNumberChanged(newPassportNumber: String) {
        applyUiState { copy(passportNumber = newPassportNumber, passportDataError = false) }
        markDirty()
    }

    fun onChangePasswordClicked() {
        navigator.navigate(ChangePasswordScreen)
    }

    fun onPhoneNumberClicked() {
        navigator.navigate(PhoneNumberScreen)
    }

    /**
     * Saving is gated only by validation, not by hasChanges.
     */
    fun onSaveClicked() {
        if (validateFields()) {
            saveProfile()
        }
    }

    fun onSecurityQuestionClicked() {
        navigator.navigate(SecurityQuestionScreen)
    }

    fun onSexChanged(newSex: Int) {
        applyUiState { copy(sex = newSex, sexError = false) }

        markDirty()
    }

    /**
     * Maps the profile country to the passport rule key used by validateFields.
     */
    private inner class CountryPassportHolder {
        private var countryCode: String? = null

        fun getPassportLabel(): String {
            return if (countryCode == "RU") {
                "passport_number_rus"
            } else {
                "passport_number_else"
            }
        }

        fun setCountryCode(value: String?) {
            // The code is uppercased with Locale.ROOT, so "ru" and "RU" both select the Russian
            // rule key.
            countryCode = value?.uppercase(Locale.ROOT)
        }
    }

    private companion object DateUtils {
        /**
         * Builds a timestamp in the default time zone. Unset hour and minute become 0, and seconds
         * and milliseconds are cleared. For example, (1990, 2, 5) gives midnight on 5 March 1990,
         * since month 2 is March.
         */
        fun toTimeMillis(
            year: Int,
            month: Int,
            day: Int,
            hour: Int? = null,
            minute: Int? = null,
        ): Long {
            return Calendar.getInstance().run {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
                set(Calendar.HOUR_OF_DAY, hour ?: 0)
                set(Calendar.MINUTE, minute ?: 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                timeInMillis
            }
        }

        /**
         * Each call creates a new formatter, so no formatter instance is shared between calls. The
         * dotted form uses the device locale and is only for display.
         */
        fun createDotDateFormat(): SimpleDateFormat {
            return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
        }

        fun createIsoDateFormat(): SimpleDateFormat {
            // Locale.ENGLISH keeps the saved date string independent of the device locale.
            return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
                timeZone = TimeZone.getDefault()
            }
        }

        /**
         * A null timestamp gives an empty string, so a profile without a birth date shows a blank
         * field.
         */
        fun formatDotDate(timestamp: Long?): String {
            if (timestamp == null) {
                return ""
            } else {
                return Date(timestamp).run(createDotDateFormat()::format)
            }
        }

        /**
         * A null timestamp gives an empty string, which saveProfile sends as the dateOfBirth
         * value.
         */
        fun formatIsoDate(timestamp: Long?): String {
            if (timestamp == null) {
                return ""
            } else {
                return Date(timestamp).run(createIsoDateFormat()::format)
            }
        }
    }
}
