/*
 * Runs the personal data screen on FragmentPersonalDataBinding. unbindUiState wires the listeners,
 * which pass each text edit, the sex choice and each click on to the view model. renderState
 * copies each new state onto the views. handleSignal reacts to one-off events: it shows and hides
 * saving progress and opens the date picker. The views only report changes, and what they show
 * always comes back from the view model's state.
 */
package app.dialog

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.coroutines.dispatchBackPressed
import functions.TriFunction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's personal data: the editable fields go to the view model as they change, the phone,
 * e-mail, security question and password open their own screens, and save appears once the form
 * differs from the loaded profile.
 */
class PersonalDataFragment :
    BaseUiStateFragment<FragmentPersonalDataBinding, PersonalDataUiState, SaveDialogEvent, PersonalDataViewModel>() {

    override val viewModel: PersonalDataViewModel by viewModel()

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentPersonalDataBinding> =
        FragmentPersonalDataBinding::inflate

    override fun unbindUiState() = with(binding) {
        toolbar.setTitle(StringRes.personal_data_title)
        toolbar.setNavigationIcon(DrawableRes.ic_back)
        toolbar.setNavigationOnClickListener { dispatchBackPressed() }

        // Each doAfterTextChanged call adds another watcher, and it also fires when render calls
        // setText. Loading the name "Anna" therefore sends onFirstNameChanged("Anna") back to the
        // view model.
        firstNameInput.doAfterTextChanged { viewModel.onFirstNameChanged(it.toString()) }
        lastNameInput.doAfterTextChanged { viewModel.onLastNameChanged(it.toString()) }
        nicknameInput.doAfterTextChanged { viewModel.onNicknameChanged(it.toString()) }
        cityInput.doAfterTextChanged { viewModel.onCityChanged(it.toString()) }
        passportInput.doAfterTextChanged { viewModel.onPassportNumberChanged(it.toString()) }
        // 0 is male and 1 female, as the view model maps the profile's sex.
        sexGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Ids other than the two buttons are ignored; this includes -1, which the group
                // reports after clearCheck.
                maleButton.id -> viewModel.onSexChanged(0)
                femaleButton.id -> viewModel.onSexChanged(1)
            }
        }
        // The click only asks the view model; the picker itself opens when a ShowBirthDatePicker
        // signal comes back.
        birthDateText.setOnClickListener { viewModel.onBirthDatePickerOpened() }
        phoneText.setOnClickListener { viewModel.onPhoneNumberClicked() }
        emailText.setOnClickListener { viewModel.onEmailClicked() }
        securityQuestionText.setOnClickListener { viewModel.onSecurityQuestionClicked() }
        changePasswordButton.setOnClickListener { viewModel.onChangePasswordClicked() }
        saveButton.setOnClickListener { viewModel.onSaveClicked() }
    }

    override fun renderState(prevUiState: PersonalDataUiState?, uiState: PersonalDataUiState) = with(binding) {
        // Exactly one of content and progress is visible after each render.
        contentLayout.isVisible = uiState.isContentVisible
        progressBar.isVisible = !uiState.isContentVisible
        saveButton.isVisible = uiState.isSaveButtonVisible

        firstNameInput.render(uiState.firstName, uiState.isFirstNameEditable, uiState.firstNameError)
        lastNameInput.render(uiState.lastName, uiState.isLastNameEditable, uiState.lastNameError)
        // The nickname is always editable and never shows an error.
        nicknameInput.render(uiState.nickname, true, false)
        cityInput.render(uiState.city, uiState.isCityEditable, uiState.cityTitleError)
        passportInput.render(uiState.passportNumber, uiState.isPassportNumberEditable, uiState.passportDataError)

        // The value 0 selects male and 1 selects female; any other value, for example 2, gives -1
        // and clears the group.
        val checkedId = when (uiState.sex) {
            0 -> maleButton.id
            1 -> femaleButton.id
            else -> -1
        }
        // The group is changed only on a difference, because check and clearCheck fire the
        // listener, which would report the sex to the view model again on every render.
        if (sexGroup.checkedRadioButtonId != checkedId) {
            if (checkedId == -1) sexGroup.clearCheck() else sexGroup.check(checkedId)
        }
        maleButton.isEnabled = uiState.isSexEditable
        femaleButton.isEnabled = uiState.isSexEditable
        // The error is placed on the female button, so the sex choice shows its error on that
        // button.
        femaleButton.error = if (uiState.sexError) getString(StringRes.personal_data_field_error) else null

        birthDateText.text = uiState.birthDate.orEmpty()
        birthDateText.isEnabled = uiState.isBirthDateEditable
        birthDateText.showError(uiState.dateOfBirthError)

        countryText.text = uiState.country
        phoneText.text = uiState.phoneNumber
        // Empty parts are dropped before joining, so email E with status S shows "E · S" and E
        // with an empty status shows just E.
        emailText.text = listOf(uiState.email, uiState.emailStatus).filter { it.isNotEmpty() }.joinToString(" · ")
        securityQuestionText.text = uiState.securityQuestion
        accountText.text = uiState.accountId
        currencyText.text = uiState.currency
    }

    /**
     * Month values pass through unchanged in both directions, so the view model must use the
     * zero-based months that DatePickerDialog expects.
     */
    override fun handleSignal(uiSignal: SaveDialogEvent) {
        when (uiSignal) {
            // While the profile is being saved the progress shows and save can't be pressed again.
            ShowSaveDialog -> {
                // This overrides the progress visibility only until the next render, which sets it
                // again from isContentVisible.
                binding.progressBar.isVisible = true
                binding.saveButton.isEnabled = false
            }
            HideSaveDialog -> {
                binding.progressBar.isVisible = false
                binding.saveButton.isEnabled = true
            }
            is ShowBirthDatePicker -> DatePickerDialog(
                requireContext(),
                { _, year, month, day -> viewModel.onBirthDateSelected(year, month, day) },
                uiSignal.year,
                uiSignal.month,
                uiSignal.day,
            ).show()
        }
    }

    // The text is set only when it differs, so the cursor stays put while the user types.
    private fun EditText.render(value: String, editable: Boolean, hasError: Boolean) {
        if (text.toString() != value) setText(value)
        isEnabled = editable
        showError(hasError)
    }

    private fun TextView.showError(hasError: Boolean) {
        // Null removes the error indicator, so fields that are valid again lose their earlier
        // error.
        error = if (hasError) getString(StringRes.personal_data_field_error) else null
    }

    companion object {
        /**
         * The fragment takes no arguments, so everything on the screen comes from the view model.
         */
        fun newInstance(): PersonalDataFragment = PersonalDataFragment()
    }
}
