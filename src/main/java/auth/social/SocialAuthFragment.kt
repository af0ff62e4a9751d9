/*
 * Shows a social sign-in screen where image taps are sent to SocialAuthViewModel, which replies
 * with SocialAuthEffect signals that handleSignal dispatches. The activity launches Google sign-in
 * with RC_SIGN_IN, while VK and OK use their SDKs. Activity results come back as
 * HandleActivityResult signals and go to the handler that recognises them. SDK callbacks pass the
 * tokens they get to viewModel.authBySocialNetwork. renderState restyles the icons for
 * registration or login mode and marks the selected network.
 */
package auth.social

import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import app.base.BaseUiStateFragment
import app.bootstrap.AppStrings
import app.bootstrap.AttrRes
import app.bootstrap.ColorRes2 as ColorRes
import app.ids.primary.DrawableIds
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import io.monolith.feature.auth.social.databinding.FragmentAuthSocialBinding
import logging.Logger
import brarono.app.core.data.model.ActivityResult
import brarono.app.core.data.model.social.SocialNetworks
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkListener
import ru.ok.android.sdk.util.OkAuthType
import strings.CoreStrings
import app.coroutines.getColorFromAttr

internal class SocialAuthFragment :
    BaseUiStateFragment<FragmentAuthSocialBinding, SocialAuthUiState, SocialAuthEffect, SocialAuthViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAuthSocialBinding
        get() = FragmentAuthSocialBinding::inflate

    /**
     * The flag is read with requireArguments, so the fragment needs arguments such as those set by
     * createInstance. If ARG_IS_REGISTRATION is absent, the flag is false.
     */
    override val viewModel: SocialAuthViewModel by viewModel { parametersOf(requireArguments().getBoolean(ARG_IS_REGISTRATION)) }

    /**
     * Maps each image to a network: first is Google, second OK, third Steam, fourth Telegram and
     * fifth VK.
     */
    override fun unbindUiState() {
        with(binding) {
            with(firstImage) {
                setOnClickListener { viewModel.onSocialRegistration(SocialNetworks.GOOGLE) }
                clipToOutline = true
            }
            with(fifthImage) {
                setOnClickListener { viewModel.onSocialRegistration(SocialNetworks.VK) }
                clipToOutline = true
            }
            with(secondImage) {
                setOnClickListener { viewModel.onSocialRegistration(SocialNetworks.OK) }
                clipToOutline = true
            }
            with(thirdImage) {
                setOnClickListener { viewModel.onSocialRegistration(SocialNetworks.STEAM) }
                clipToOutline = true
            }
            fourthImage.setOnClickListener { viewModel.onSocialRegistration(SocialNetworks.TELEGRAM) }
        }
    }

    /**
     * Each effect type maps to exactly one helper that performs the requested action.
     */
    override fun handleSignal(uiSignal: SocialAuthEffect) {
        when {
            uiSignal is StartGoogleActivity -> startGoogleSignIn(uiSignal.intent)
            uiSignal is StartSocialNetworkActivity -> startSocialAuth(uiSignal.socialNetwork)
            uiSignal is HandleActivityResult -> handleActivityResult(uiSignal.result)
            uiSignal is ShowExistDialog -> showConfirmDialog()
        }
    }

    /**
     * The previous state is ignored, so styling and selection are reapplied on every render.
     */
    override fun renderState(prevUiState: SocialAuthUiState?, uiState: SocialAuthUiState) {
        updateSocialIconStyle(uiState.isRegistrationScreen)
        updateSocialSelection(uiState.socialSelected, uiState.socialSelectedState)
    }

    /**
     * On success, the access_token field goes to the view model with a null third argument. A
     * response without that field only prints the stack trace and does not authenticate.
     */
    private val okCallback: OkListener = object : OkListener {
        override fun onSuccess(json: JSONObject) {
            try {
                json.getString("access_token").let { viewModel.authBySocialNetwork(SocialNetworks.OK, it, null) }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onError(error: String?) {
            Logger.e("odnoklassniki error: $error")
        }
    }

    /**
     * Forwards the VK token string to the view model, and only logs failures with their code.
     */
    private val vkCallback = object : VKAuthCallback {
        override fun onLogin(token: VKAccessToken) {
            viewModel.authBySocialNetwork(SocialNetworks.VK, token.accessToken)
        }

        override fun onLoginFailed(errorCode: Int) {
            Logger.e("vk error code: $errorCode")
        }
    }

    /**
     * Offers the result to each handler in turn. OK consumes it when the request code is its own,
     * but processing does not stop, so the result still reaches VK. VK returns true when it
     * handled the result, which ends the method. Otherwise, a RC_SIGN_IN result goes to the Google
     * handler.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (Odnoklassniki.of(requireActivity()).isActivityRequestOAuth(result.requestCode)) {
            Odnoklassniki.of(requireActivity()).onAuthActivityResult(result.requestCode, result.resultCode, result.data, okCallback)
        }

        if (VK.onActivityResult(result.requestCode, result.resultCode, result.data, vkCallback)) return

        when {
            // The result Intent is asserted non-null here, so a Google result without data throws.
            result.requestCode == RC_SIGN_IN -> viewModel.handleGoogleSignInResult(result.data!!)
        }
    }

    /**
     * Changes only the given network's image, so other images keep their earlier selected flag.
     * For example, VK with true selects fifthImage and leaves the rest untouched.
     */
    private fun updateSocialSelection(social: SocialNetworks, select: Boolean) {
        when (social) {
            SocialNetworks.GOOGLE -> binding.firstImage.isSelected = select
            SocialNetworks.VK -> binding.fifthImage.isSelected = select
            SocialNetworks.OK -> binding.secondImage.isSelected = select
            SocialNetworks.STEAM -> binding.thirdImage.isSelected = select
            SocialNetworks.TELEGRAM -> binding.fourthImage.isSelected = select
            else -> Unit
        }
    }

    /**
     * Registration mode uses iconTwo and a tint color-state-list resource. Login mode uses iconOne
     * and a single theme-attribute color, so that tint is the same in every view state. Only
     * direct ImageView children of the root are restyled.
     */
    private fun updateSocialIconStyle(isRegistration: Boolean) = with(binding) {
        val iconRes = if (isRegistration) DrawableIds.iconTwo else DrawableIds.iconOne
        val color = if (isRegistration) {
            ContextCompat.getColorStateList(requireContext(), ColorRes.registration_social_icon_tint)
        } else {
            ColorStateList.valueOf(requireContext().getColorFromAttr(AttrRes.neutralColor0InverseVariant1))
        }
        root.children.forEach {
            if (it is ImageView) {
                it.setBackgroundResource(iconRes)
                it.imageTintList = color
            }
        }
    }

    /**
     * The dialog's only button dismisses it and asks the view model to open password recovery.
     */
    private fun showConfirmDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(CoreStrings.exist_dialog_message)
            .setPositiveButton(CoreStrings.exist_dialog_button) { di, _ ->
                di?.dismiss()
                viewModel.openPasswordRecovery()
            }
            .create()
            .show()
    }

    /**
     * The activity, not this fragment, starts the intent, so the result is delivered to the
     * activity. handleActivityResult matches that result by RC_SIGN_IN.
     */
    private fun startGoogleSignIn(intentGoogle: Intent) {
        requireActivity().startActivityForResult(intentGoogle, RC_SIGN_IN)
    }

    /**
     * Only VK and OK start here, and any other network does nothing. VK asks for the email and
     * offline scopes. OK uses the redirect URI from resources, and its outcome reaches okCallback
     * through handleActivityResult.
     */
    private fun startSocialAuth(socialNetwork: SocialNetworks) {
        when {
            socialNetwork == SocialNetworks.VK -> VK.login(requireActivity(), listOf(VKScope.EMAIL, VKScope.OFFLINE))
            socialNetwork == SocialNetworks.OK -> Odnoklassniki.of(requireActivity()).requestAuthorization(
                requireActivity(),
                getString(AppStrings.ok_redirect_uri),
                OkAuthType.ANY,
                "VALUABLE_ACCESS",
                "LONG_ACCESS_TOKEN"
            )
        }
    }

    companion object {
        const val ARG_IS_REGISTRATION = "is_registration"
        /**
         * Request code that links the Google sign-in launch to its result in handleActivityResult.
         */
        const val RC_SIGN_IN = 9001

        /**
         * Stores the registration flag in the arguments that the view model parameters read.
         */
        fun createInstance(isRegistration: Boolean): SocialAuthFragment {
            return SocialAuthFragment().apply {
                arguments = bundleOf(ARG_IS_REGISTRATION to isRegistration)
            }
        }
    }
}
