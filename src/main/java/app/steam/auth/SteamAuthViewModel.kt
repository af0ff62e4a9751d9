/*
 * Runs a Steam OpenID sign-in shown in a WebView. On creation it sets loading and publishes a
 * login URL built from fixed OpenID parameters, and the fragment loads it and reports each
 * finished page to onUrlChanged. When a page is under the redirect address, its parameters and
 * Steam id are sent as the navigation result and then it navigates back. If parsing fails, it
 * shows an error toast and dismisses instead.
 */
package app.steam.auth

import app.logging.Logger
import android.net.Uri
import app.core.resources.StringRes
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.toast.Message2
import app.toast.MessageSink

class SteamAuthViewModel(
    private val toastShower: MessageSink,
    private val navigator: Navigator,
    private val resultKey: String
) : BaseViewModel<SteamUiState, Any>(SteamUiState()) {
    private companion object {
        private const val LOGIN_URL = "https://steamcommunity.com/openid/login?"
        private const val REDIRECT_URL = "https://auth.example/signin/"

    }

    init {
        updateUi { it.copy(isLoading = true) }
        startSteamLogin()
    }

    /**
     * Joins entries as key=value with & between them and none leading, in map iteration order; for
     * example {a=1, b=2} gives a=1&b=2.
     */
    private fun buildQuery(params: Map<String, String>): String = buildString {
        params.entries.forEachIndexed { index, (key, value) ->
            if (index > 0) append("&")
            append(key).append("=").append(value)
        }
    }

    /**
     * Each parameter is read with !!, and the id is the part of openid.identity after the id
     * prefix. A missing parameter or prefix therefore throws, and the catch in onUrlChanged takes
     * the error path.
     */
    private fun parseCallbackParams(url: String): Map<String, String> {
        Logger.log("getSteamIdFromUrl: $url")
        val uri = Uri.parse(url)
        // The Steam id is the tail of the identity URL returned by Steam
        val steamId = uri.getQueryParameter("openid.identity")!!
            .split("https://steamcommunity.com/openid/id/")[1]
        return hashMapOf(
            "steamId" to steamId,
            "openid.ns" to uri.getQueryParameter("openid.ns")!!,
            "openid.mode" to uri.getQueryParameter("openid.mode")!!,
            "openid.op_endpoint" to uri.getQueryParameter("openid.op_endpoint")!!,
            "openid.claimed_id" to uri.getQueryParameter("openid.claimed_id")!!,
            "openid.identity" to uri.getQueryParameter("openid.identity")!!,
            "openid.return_to" to uri.getQueryParameter("openid.return_to")!!,
            "openid.response_nonce" to uri.getQueryParameter("openid.response_nonce")!!,
            "openid.assoc_handle" to uri.getQueryParameter("openid.assoc_handle")!!,
            "openid.signed" to uri.getQueryParameter("openid.signed")!!,
            "openid.sig" to uri.getQueryParameter("openid.sig")!!
        )
    }

    private fun startSteamLogin() {
        val steamParams = hashMapOf(
            "openid.ns" to "http://specs.openid.net/auth/2.0",
            "openid.mode" to "checkid_setup",
            "openid.return_to" to REDIRECT_URL,
            "openid.realm" to REDIRECT_URL.substringBefore("signin"),
            "openid.identity" to "http://specs.openid.net/auth/2.0/identifier_select",
            "openid.claimed_id" to "http://specs.openid.net/auth/2.0/identifier_select"

        )
        val url = LOGIN_URL + buildQuery(steamParams)
        updateUi { it.copy(url = url) }
    }

    private fun finishWithResult(params: Map<String, String>) {
        navigator.setResult(resultKey, params)
        navigator.back()
    }


    /**
     * Every finished page ends loading, but only pages starting with the redirect URL are parsed.
     */
    fun onUrlChanged(url: String) {
        updateUi { it.copy(isLoading = false) }
        if (!url.startsWith(REDIRECT_URL)) return
        try {
            finishWithResult(parseCallbackParams(url))
        } catch (e: Exception) {
            toastShower.dispatch(Message2.ResMessage(StringRes.steamAuthError))
            updateUi { it.copy(dismiss = true) }
        }
    }
}
