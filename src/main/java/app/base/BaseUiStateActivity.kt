/*
 * Base activity that ties a view binding to a UI state engine and view model, and adds locale
 * wrapping, theming, orientation locking and touch forwarding. Construction resolves
 * LocaleManager, ThemeManager and BuildSettings from Koin; attachBaseContext wraps the context;
 * onCreate sets the theme, inflates the binding and starts the engine. Fragment attach and detach
 * callbacks reach subclass hooks, and onDestroy undoes the onCreate setup. Touch events pass
 * through fragment hover and keyboard helpers before normal dispatch.
 */
package app.base

import org.koin.core.scope.Scope as KoinScope
import logging.Logger
import app.bootstrap.BuildSettings
import app.coroutines.DimensionUtils
import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import app.coroutines.dispatchHoverToFragment
import app.coroutines.hideKeyboardOnTouch
import app.core.empty.BaseUiState
import app.mvvm.BaseViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import callbacks.IntentHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mvi.engine.UiStateEngine
import mvi.engine.UiStateView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.androidx.scope.activityScope
import androidx.viewbinding.ViewBinding

/**
 * VM must use the same UI and SG types as the engine, so states and signals from the view model
 * match what uiStore delivers.
 */
public abstract class BaseUiStateActivity<
    VB : ViewBinding,
    UI : BaseUiState,
    SG : Any,
    VM : BaseViewModel<UI, SG>,
    > : AppCompatActivity(), UiStateView<UI, SG, VM> {

    /**
     * Koin scope bound to this activity's lifecycle.
     */
    override val scope: KoinScope by activityScope()

    /**
     * Set in onCreate and cleared in onDestroy, so it is null outside that window.
     */
    private var binding: VB? = null

    /**
     * These are resolved while the activity is constructed, so sessionManager is ready when
     * attachBaseContext runs, which Android calls before onCreate.
     */
    private val sessionManager: LocaleManager = get<LocaleManager>()
    private val themeManager: ThemeManager = get<ThemeManager>()
    private val preferences: BuildSettings = get<BuildSettings>()

    /**
     * Subclass hooks, run from backStackListener for each fragment attached to or detached from
     * supportFragmentManager.
     */
    protected open fun onChildFragmentAttached(f: Fragment) {}
    protected open fun onChildFragmentDetached(f: Fragment) {}



    /**
     * Registered in onCreate with recursive set to false, so fragments nested inside other
     * fragments do not trigger it; unregistered in onDestroy.
     */
    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            onChildFragmentAttached(f)
            forcePortrait()
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            onChildFragmentDetached(f)
            forcePortrait()
        }
    }

    private fun resolveThemeResId(): Int {
        val theme = themeManager.appTheme
        return if (theme == "light") {
            preferences.targetSdk
        } else {
            preferences.minSdk
        }
    }

    /**
     * Runs on every child fragment attach and detach, and ends by requesting portrait orientation
     * for the whole activity.
     */
    private fun forcePortrait() {
        supportFragmentManager.fragments.forEach { fragment ->
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Supplied by subclasses and called once per onCreate with the activity's layoutInflater.
     */
    abstract val bindingInflater: (LayoutInflater) -> VB
    override val uiStore = UiStateEngine<UI, SG>()

    /**
     * start and stop both go through this method, so an override must return the same engine each
     * time it is called.
     */
    open fun getStateHolder(): UiStateEngine<UI, SG> = uiStore

    /**
     * Nothing in this class sets this to true, so insets are applied only when a subclass
     * overrides isInsetsEnabled.
     */
    private var insetsEnabled = false

    protected open fun isInsetsEnabled(): Boolean = insetsEnabled

    /**
     * The base context is wrapped by LocaleManager before being attached, so resources are
     * resolved through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        val finalSdkContext = sessionManager.wrapContext(newBase)
        super.attachBaseContext(finalSdkContext)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        sessionManager.wrapContext(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that inflated views pick it
        // up.
        setTheme(resolveThemeResId())

        if (isInsetsEnabled())
            DimensionUtils.applyInsets(this)

        lifecycle.addObserver(viewModel)
        super.onCreate(savedInstanceState)
        Logger.debug("------------------- onCreate " + this.javaClass.name)
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " onCreate")

        // Checks the back stack after each change and logs a warning once it holds more than four
        // entries.
        supportFragmentManager.addOnBackStackChangedListener { logBackStackSize(this) }
        binding = bindingInflater(layoutInflater)
        // requireNotNull cannot fail here because binding was assigned on the line above.
        setContentView(requireNotNull(binding).root)
        supportFragmentManager.registerFragmentLifecycleCallbacks(backStackListener, false)
        unbindUiState()
        // The engine starts only after the content view exists, with this activity as its view;
        // onDestroy stops it.
        getStateHolder().start(this)
    }



    /**
     * Teardown mirrors onCreate: the callbacks are unregistered, the engine is stopped and the
     * binding is released.
     */
    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
        super.onDestroy()
        getStateHolder().stop()
        binding = null
        Logger.debug("------------------- onDestroy " + this.javaClass.name)
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " onDestroy")
    }

    /**
     * Each IntentHandler that Koin can resolve receives the new intent, in the order getAll
     * returns them, even when the intent is null.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val handlers = getKoin().getAll<IntentHandler>()
        handlers.forEach { it.onNewIntent(this, intent) }
    }

    /**
     * On ACTION_DOWN every fragment gets the event; on ACTION_UP only the visible fragment gets
     * it, so the keyboard can be hidden. A null event or any other action skips both branches, and
     * super is always called so normal dispatch goes on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                supportFragmentManager.fragments.forEach { fragment ->
                    fragment.dispatchHoverToFragment(ev)
                }
            }
            MotionEvent.ACTION_UP -> {
                // find returns the first visible fragment in list order, so when several are
                // visible only that one is used.
                val currentFragment =
                    supportFragmentManager.fragments
                        .find { it.isVisible }

                if (currentFragment != null) {
                    currentFragment.hideKeyboardOnTouch(
                        currentFocus = currentFocus,
                        ev = ev
                    )
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * The check is strictly greater than four: five entries log a warning, four do not.
         */
        private fun logBackStackSize(activity: BaseUiStateActivity<*, *, *, *>) {
            if (activity.supportFragmentManager.backStackEntryCount > 4) {
                Logger.warn("backstack size is " + activity.supportFragmentManager.backStackEntryCount + "!")
            }
        }
    }


}
