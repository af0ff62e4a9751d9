/*
 * Shows a casino game inside a WebView and turns page events and user taps into presenter calls.
 * The presenter decides what is shown through the BaseGameView methods. onViewReady wires the
 * buttons, the WebView clients, the settings and the cookies, and subclasses supply the presenter
 * and may extend onViewReady after calling super. Every dialog here is not cancelable, so each one
 * ends in a presenter call such as onExit or onRepeatLoading. The WebView is destroyed in
 * onDestroyView, and the timer overlay checks hasBinding before it touches views that may already
 * be gone.
 */
package casino

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import dialogs.AuthDialog
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.setClickListenerWithDelay as onThrottledClick
import app.core.common.Currency2
import app.ids6.ModeIcons
import io.monolith.feature.casino.play.databinding.FragmentPlayGameBinding
import io.monolith.feature.casino.play.presentation.BaseGamePresenter
import brarono.app.core.data.model.bonus.CasinoGameBonusProgress
import brarono.app.core.data.model.casino.GameMode
import brarono.app.core.data.model.notification.NotificationData
import app.core.resources.StringRes
import casino.freespin2.FreespinInitTimerView

abstract class BaseGameFragment : BaseBindingFragment<FragmentPlayGameBinding>(), BaseGameView {

    /**
     * Supplied by subclasses; every click, WebView event and dialog button in this class forwards
     * to it.
     */
    protected abstract val presenter: BaseGamePresenter<*>

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlayGameBinding =
        FragmentPlayGameBinding::inflate

    override fun onViewReady() = with(binding) {
        // Passes the button's current label text rather than a fixed value, so the presenter sees
        // whatever text was last set on the button.
        btnPlayReal.onThrottledClick { presenter.onPlayButtonClicked(btnPlayReal.text.toString()) }
        infoPanel.root.onThrottledClick { presenter.onInfoPanelClicked() }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                presenter.onPageFinished()
                super.onPageFinished(view, url)
            }

            // The presenter also gets onPageStarted from the two request hooks below, so it
            // receives repeated calls and subresource URLs, not only main page starts.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                presenter.onPageStarted(url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // WebView reports errors for subresources too, so the URL passed may belong to an
                // image or script rather than the game page itself.
                presenter.onPageError(request.url)
                super.onReceivedError(view, request, error)
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                if (request?.url != null) {
                    // shouldInterceptRequest runs off the main thread, so the presenter call is
                    // posted to the view's UI thread; the request itself still goes on unchanged
                    // through super.
                    view.post {
                        presenter.onPageStarted(request.url.toString())
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // This hook runs on the UI thread, so no post is needed; super returns false,
                // letting the WebView load the URL itself.
                if(request?.url != null) {
                    presenter.onPageStarted(request.url.toString())
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // The custom chrome client only replaces the default video poster.
        webView.webChromeClient = GameChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.keepScreenOn = true
        // CookieManager is shared by all WebViews in the app, so clearing here wipes their cookies
        // too before the game loads; third-party cookies are then allowed for this WebView.
        CookieManager.getInstance().run {
            removeAllCookie()
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
    }

    /**
     * Hides the whole toolbar panel; setContentVisible(true) or showBonusProgress shows it again,
     * so whichever of them runs last decides its visibility.
     */
    override fun setToolbarTitle(title: String) = with(binding) {
        vgToolbarPanel.isVisible = false
        toolbar.title = title
    }

    override fun setContentVisible(show: Boolean) = with(binding) {
        vgToolbarPanel.isVisible = show
        btnPlayReal.isVisible = show
    }

    override fun setFinanceButtonState(show: Boolean) {
        binding.toolbar.setFinanceButtonEnabled(show)
    }

    override fun showAuthDialog() {
        val dialog = AuthDialog.newInstance()
        dialog.setListener(object : AuthDialog.ConfirmationListener {
            override fun onPositive() = presenter.onAuthorize()
            override fun onNegative() = presenter.onExit()
        })
        dialog.showIn(requireActivity())
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showContent() = binding.run {
        webView.visibility = View.VISIBLE
    }

    override fun hideContent() = binding.run {
        webView.visibility = View.GONE
    }

    override fun showExitDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(StringRes.game_exit_message)
            // Without cancel, the user must pick retry (onRepeatLoading) or cancel (onExit), so
            // the presenter always hears back.
            setCancelable(false)
            setPositiveButton(StringRes.game_repeat_load) { _, _ -> presenter.onRepeatLoading() }
            setNegativeButton(StringRes.answer_cancel) { _, _ -> presenter.onExit() }
            create().show()
        }
    }

    override fun showErrorDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(StringRes.unexpected_error)
            setCancelable(false)
            setPositiveButton(StringRes.answer_cancel) { _, _ -> presenter.onExit() }
            create().show()
        }
    }

    override fun showMessage(message: CharSequence) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(message)
            setCancelable(false)
            setPositiveButton(StringRes.answer_cancel) { _, _ -> presenter.onExit() }
            create().show()
        }
    }

    override fun showNotification(notificationData: NotificationData) = with(binding.cardItem) {
        root.isVisible = true
        label.text = notificationData.notificationTranslation
        // The left image works as a close button for the notification card.
        imageLeft.setOnClickListener { root.isVisible = false }
        // subData may be null, and then null is passed to fromValue; only GameMode.REAL selects
        // miscIdC, and every other mode uses miscIdB.
        val mode = GameMode.fromValue(notificationData.subData?.mode)
        imageRight.setImageResource(
            when (mode) {
                GameMode.REAL -> ModeIcons.miscIdC
                else -> ModeIcons.miscIdB
            }
        )
    }

    override fun hideNotification() {
        binding.cardItem.root.isVisible = false
    }

    override fun showConvertDialog(currencyToConvert: String) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(StringRes.change_account_to_currency2, currencyToConvert))
            setCancelable(false)
            // The positive button, labelled to change account, calls onCancelConvert, while cancel
            // exits the game.
            setPositiveButton(StringRes.change_account) { _, _ -> presenter.onCancelConvert() }
            setNegativeButton(StringRes.answer_cancel) { _, _ -> presenter.onExit() }
            create().show()
        }
    }

    override fun onDestroyView() {
        // destroy() stops loading and scripts and frees the WebView; it runs before the base class
        // teardown, while this method still reads binding.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun loadGameUrl(url: String, headerMap: Map<String, String>) {
        // The extra headers go with this request only, not with later navigations made inside the
        // game page.
        binding.webView.loadUrl(url, headerMap)
    }

    override fun showStartPanel() {
        binding.run {
            infoPanel.root.visibility = View.VISIBLE
        }
    }

    override fun showTimedOverlay(delaySeconds: Long) {
        with(binding) {
            // Each call adds a fresh full-size overlay. It removes itself when the timer ends, and
            // the presenter is told even if the view is already gone.
            val alertView = FreespinInitTimerView(requireContext())
            alertView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            contentLayout.addView(alertView)
            alertView.startTimer(delaySeconds) {
                // The view may already be destroyed when the timer ends
                if (hasBinding()) {
                    contentLayout.removeView(alertView)
                }
                presenter.onAlertTimerEnded()
            }
        }
    }

    override fun showBonusProgress(gameBonusProgress: CasinoGameBonusProgress) {
        binding.run {
            vgToolbarPanel.isVisible = true
            bonusProgress.root.isVisible = true
            bonusProgress.progressBar.progress = gameBonusProgress.progressPercent
            bonusProgress.tvBalance.text = Currency2.formatWithCode(gameBonusProgress.currency, gameBonusProgress.balance)
            // The doubled percent sign prints a literal %, so a progressPercent of 45 gives "45%".
            bonusProgress.tvPercent.text = String.format("%d%%", gameBonusProgress.progressPercent)
        }
    }

    /**
     * Nested without inner, so it holds no reference to the fragment.
     */
    class GameChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap {
            // The base client may return null here. The fallback is a 1x1 opaque white bitmap, so
            // a video with no poster shows a white frame.
            return super.getDefaultVideoPoster() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565).apply {
                val canvas = Canvas(this)
                canvas.drawARGB(255, 255, 255, 255)
            }
        }
    }
}
