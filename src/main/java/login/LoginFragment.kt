/*
 * Renders the login screen and passes its input to LoginViewModel. Each keystroke in the login and
 * password fields, each button tap and each eye-icon tap goes to the view model, which holds the
 * credentials and publishes LoginUiState. renderState compares each new state with the previous
 * one and updates only the views whose flag changed. The social sign-in block is a child
 * SocialAuthFragment placed in fragmentContainer while shown.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseUiStateFragment
import auth.social.SocialAuthFragment
import feature.R
import feature.databinding.FragmentLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseUiStateFragment<FragmentLoginBinding, LoginUiState, Any, LoginViewModel>() {
    companion object {
        fun create() = LoginFragment()
    }

    override val viewModel: LoginViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        get() = FragmentLoginBinding::inflate

    private fun setLoginButtonEnabled(enable: Boolean) {
        binding.firstButton.isEnabled = enable
    }

    /**
     * Showing commits a new SocialAuthFragment, created with false, into fragmentContainer through
     * the child fragment manager and replaces any fragment already there; hiding sets the footer
     * text and the container to GONE and clears the container's views.
     */
    private fun setSocialAuthVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.footerText.visibility = View.VISIBLE
            binding.fragmentContainer.visibility = View.VISIBLE
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, SocialAuthFragment.createInstance(false))
                .commit()
        } else {
            binding.footerText.visibility = View.GONE
            binding.fragmentContainer.visibility = View.GONE
            binding.fragmentContainer.removeAllViews()
        }
    }

    override fun renderState(prevUiState: LoginUiState?, uiState: LoginUiState) {
        // A null previous state means this is the first render, so both flags are applied. After
        // that each flag is applied only when it changes, so a repeated state does not commit
        // another SocialAuthFragment.
        if (prevUiState == null || prevUiState.showSocialAuth != uiState.showSocialAuth) {
            setSocialAuthVisible(uiState.showSocialAuth)
        }
        if (prevUiState == null || prevUiState.authButtonEnabled != uiState.authButtonEnabled) {
            setLoginButtonEnabled(uiState.authButtonEnabled)
        }
    }

    override fun unbindUiState() {
        binding.etLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is sent as an empty string, so the view model's login never becomes
                // null and an emptied field is still revalidated.
                viewModel.onLoginChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPasswordChanged(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The button's current label is sent along so the view model can report it with the submit
        // analytics event.
        binding.firstButton.setOnClickListener { viewModel.onLoginClick(binding.firstButton.text.toString()) }
        binding.titleText.setOnClickListener { viewModel.onRecoverPassword(binding.titleText.text.toString()) }
        binding.firstIcon.setOnClickListener { viewModel.onCloseClick() }
        binding.secondButton.setOnClickListener { viewModel.onRegisterClick() }
        // Toggles password visibility and keeps the cursor at the end of the text
        binding.secondInputLayout.setEndIconOnClickListener {
            binding.etPassword.apply {
                // HideReturnsTransformationMethod means the text is currently readable. Each tap
                // switches to the other method, and each branch reports an analytics event before
                // the switch.
                val transformation = if (this.transformationMethod is HideReturnsTransformationMethod) {
                    viewModel.onPasswordShown()
                    PasswordTransformationMethod.getInstance()
                } else {
                    viewModel.onPasswordHidden()
                    HideReturnsTransformationMethod.getInstance()
                }
                this.transformationMethod = transformation
                setSelection(text?.length ?: 0)
            }
        }
    }
}
