/*
 * Base activity that screens extend to get a locale-wrapped context, a theme set at creation,
 * shared touch handling for their fragments, and one place that turns failures into user messages.
 * Its helpers come from Koin when the instance is constructed, and its Koin scope is bound to the
 * activity. Touches pass first through the fragment hooks and then to normal dispatch. Creation
 * and destruction are logged both locally and to Crashlytics.
 */
package app.core.viewmodel

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.bootstrap.BuildSettings
import app.coroutines.ErrorParser
import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import app.coroutines.dispatchHoverToFragment
import app.coroutines.hideKeyboardOnTouch
import app.coroutines.showSystemBars
import app.core.resources.StringRes
import org.koin.android.ext.android.get
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import dialogs.ErrorDialogs
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging.Logger
import brarono.app.core.data.model.Error
import brarono.app.core.data.network.exception.ApplicationUnavailableException
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import brarono.app.core.data.network.exception.RecaptchaTimeoutException
import brarono.app.core.data.network.exception.TokenNotValidException
import moxy.MvpAppCompatActivity
import retrofit2.HttpException
import org.koin.core.scope.Scope as KoinScope

abstract class BaseActivity : MvpAppCompatActivity(), AndroidScopeComponent {
    /**
     * Stays false here, so shouldApplyTheme returns false unless a subclass overrides it.
     */
    private var applyTheme = false
    override val scope: KoinScope by activityScope()

    protected open fun shouldApplyTheme(): Boolean = applyTheme
    /**
     * Fetched from Koin while the activity is constructed, which happens before attachBaseContext
     * uses localeManager.
     */
    private val localeManager: LocaleManager = get<LocaleManager>()
    private val themeSettings: ThemeManager = get<ThemeManager>()
    private val themeResources: BuildSettings = get<BuildSettings>()

    private fun themeResId(): Int {
        return themeSettings.themeColor
    }

    /**
     * Logs every failure first, then picks a message by exception type; a subclass can override
     * this to handle more cases.
     */
    open fun showError(throwable: Throwable) {
        Logger.error(throwable)
        // Lost connection gives a short toast. A socket timeout gives a dialog that can't be
        // cancelled and finishes the activity on OK. A TokenNotValidException is logged but shows
        // nothing.
        when (throwable) {
            is NoNetworkConnectionException, is UnknownHostException ->
                Toast.makeText(
                    this,
                    StringRes.no_connection, Toast.LENGTH_SHORT
                ).show()
            is SocketTimeoutException -> AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(StringRes.timeout_title)
                .setMessage(StringRes.timeout_message)
                .setPositiveButton(StringRes.ok) { _, _ -> finish() }
                .create()
                .show()
            is HttpException -> {
                // Only a 500 response is searched for a server message; any other status, for
                // example 404, shows the generic text.
                if (throwable.code() == 500) {
                    // The server text is shown only when the body parses into Error with a
                    // non-empty message; a null parse or an empty message falls through the elvis
                    // to the generic toast.
                    ErrorParser.parseError(throwable, Error::class.java)?.takeIf { !it.message.isNullOrEmpty() }?.let {
                        Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                    } ?: Toast.makeText(this, StringRes.error_generic, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(this, StringRes.error_generic, Toast.LENGTH_SHORT).show()
            }
            is RecaptchaTimeoutException -> Toast.makeText(
                this,
                StringRes.recaptcha_timeout, Toast.LENGTH_LONG
            ).show()
            is TokenNotValidException -> Unit
            is ApplicationUnavailableException -> {
                // ErrorDialogs gets the activity's fragment manager and the exception's display
                // duration.
                ErrorDialogs.showIfNotShown(
                    supportFragmentManager,
                    throwable.errorVisibleMillis()
                )
            }
            else -> Toast.makeText(this, StringRes.error_generic, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the first fragment in manager order that is visible, or null if none is.
     */
    protected open fun findVisibleFragment(): Fragment? = supportFragmentManager.fragments.find { it.isVisible }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeManager.wrapContext(newBase))
    }

    /**
     * ev may be null; then neither branch runs and the event still goes to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            // Each touch-down is offered to every attached fragment, visible or not.
            MotionEvent.ACTION_DOWN -> for (fragment in supportFragmentManager.fragments) {
                fragment.dispatchHoverToFragment(ev)
            }
            // On release only the first visible fragment decides whether to hide the keyboard,
            // using the currently focused view.
            MotionEvent.ACTION_UP -> findVisibleFragment()?.hideKeyboardOnTouch(currentFocus, ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager.wrapContext(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is already in effect when views are
        // created.
        setTheme(themeResId())
        if (shouldApplyTheme()) {
            showSystemBars()
        }
        super.onCreate(savedInstanceState)
        Logger.log("------------------- onCreate ${javaClass.name}")
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("------------------- onDestroy ${javaClass.name}")
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} onDestroy")
    }

}
