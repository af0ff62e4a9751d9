package app.navigation

import android.Manifest
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.core.net.toUri
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import callbacks.Dismissable
import callbacks.Pausable
import alerts.AlertDialogInfo
import kotlin.reflect.KClass
import kotlin.reflect.safeCast
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import brarono.app.core.ui.navigation.NavigationDialog
import brarono.app.core.ui.navigation.NavigationDialogForResult
import brarono.app.core.ui.navigation.NavigationScreenForResult
import brarono.app.core.ui.navigation.RefillCancelBonusScreen
import org.koin.core.component.KoinComponent

/**
 * Routes every screen change through navigationStack, so listeners and the current-screen lookup
 * stay in step with the router.
 */
class Navigator(
    private val application: Application,
    private val mainActivityProvider: MainActivityIntentProvider,
    private val env: AppEnvironment,
    private val router: AppRouter,
    private val drawerHolder: DrawerController,
    private val navigationMapper: NavigationMapper,
    private val navigationStack: NavigationController,
) : KoinComponent {

    val drawerState = drawerHolder.drawerOpenedFlow()

    private val context: Context
        get() = application

    val currentScreenClass: KClass<out NavigationScreen>?
        get() = navigationStack.getCurrentScreen()

    private var paused = false

    /**
     * Clears the back stack and makes this screen the new root; a dialog shows over the screens
     * instead. Nothing happens if the mapper cannot resolve the screen.
     */
    fun openScreen(screen: NavigationScreen) {
        if (screen is NavigationDialog) return showNavigationDialog(screen)
        navigateTo(screen::class) {
            val screenFragment = resolveScreen(screen) ?: return@navigateTo
            // This check sits inside the callback, so the pause state is read when the callback
            // runs, not when openScreen is called.
            if (paused) return@navigateTo
            router.newRootScreen(screenFragment)
        }
    }

    fun openDrawer() {
        drawerHolder.openDrawer()
    }

    fun replaceScreen(screen: NavigationScreen) {
        navigateTo(screen::class) {
            val screenFragment = resolveScreen(screen) ?: return@navigateTo
            if (paused) return@navigateTo
            router.replaceScreen(screenFragment)
        }
    }

    /**
     * In DEV builds, every registered Dismissable is refreshed and every Pausable restarted before
     * the relaunch.
     */
    fun restartApp() {
        if (env == AppEnvironment.DEV) {
            getKoin().getAll<Dismissable>().forEach(Dismissable::refresh)
            getKoin().getAll<Pausable>().forEach(Pausable::start)
        }
        startLauncherActivity()
    }
    fun startLauncherActivity(action : String? = null, forceShowLauncher : Boolean = false) {
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the existing task's activities.
        val intent = mainActivityProvider.createMainActivityIntent(application, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, action, forceShowLauncher = forceShowLauncher)
        application.startActivity(intent)
    }

    fun setResult(resultKey: String, result: Any) {
        router.setResult(resultKey, result)
    }

    fun showDialog(
        cancelable: Boolean = true,
        @StringRes titleRes: Int? = null,
        @StringRes messageRes: Int? = null,
        @StringRes positiveButtonRes: Int? = null,
        onPositiveClick: () -> Unit = {},
        @StringRes negativeButtonRes: Int? = null,
        onNegativeClick: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        val params: AlertDialogInfo =
            AlertDialogInfo(
                cancelable,
                titleRes,
                messageRes,
                positiveButtonRes,
                onPositiveClick,
                negativeButtonRes,
                onNegativeClick,
                onDismiss
            )
        router.showAlert(params)
    }

    fun showNavigationDialog(dialog: NavigationDialog) {
        // Only a resolved screen that is a FragmentScreen is shown. Anything else is dropped silently.
        val screen = resolveScreen(dialog) as? FragmentScreen ?: return
        router.showDialogAsScreen(dialog, screen)
    }

    fun <Result : Any> showDialogForResult(
        dialog: NavigationDialogForResult,
        onResult: (Result) -> Unit,
        kClass: KClass<Result>,
    ) {
        // The result listener is registered before the dialog is shown.
        router.addResultListener(dialog.resultKey) { result ->
            onResultReceived(kClass, onResult, result)
        }
        showNavigationDialog(dialog)
    }

    fun showDialogScreen(screen: NavigationScreen) {
        val fragmentScreen = resolveScreen(screen) as? FragmentScreen ?: return
        router.showFragmentScreen(screen, fragmentScreen)
    }

    fun unpause() {
        paused = false
    }

    fun addNavigationListener(navigationListener: NavigationListener) {
        navigationStack.addListener(navigationListener)
    }

    fun dismissDialog(dialogScreenClass: KClass<out NavigationDialog>) {
        router.dismissDialog(dialogScreenClass)
    }

    fun closeDrawer() {
        drawerHolder.closeDrawer()
    }

    fun removeNavigationListener(navigationListener: NavigationListener) {
        navigationStack.removeListener(navigationListener)
    }

    /**
     * Returns to the root screen rather than removing only the top screen.
     */
    fun popBackStack() {
        router.backToRoot()
    }

    fun pause() {
        paused = true
    }

    fun navigateBack() {
        // A dialog on top (one that hands its result on, then goes back) closes; the screen under it stays.
        if (currentScreenClass?.let { NavigationDialog::class.java.isAssignableFrom(it.java) } == true) return dismiss(answered = true)
        // The last screen is passed with isToPreviousScreen = true, so navigationStack is told
        // about a backward move.
        navigateTo(*listOfNotNull(navigationStack.getLastScreen()).toTypedArray(), isToPreviousScreen = true) {
            if (paused) return@navigateTo
            router.back()
        }
    }

    fun <Result : Any> navigateForResult(
        screen: NavigationScreenForResult,
        onResult: (Result) -> Unit,
        kClass: KClass<Result>,
    ) {
        navigateTo(screen::class) {
            val screenFragment = resolveScreen(screen) ?: return@navigateTo
            if (paused) return@navigateTo
            // The listener is registered only after the screen resolves and navigation is not
            // paused, so a dropped navigation leaves no listener behind.
            router.addResultListener(screen.resultKey) { result ->
                onResultReceived(kClass, onResult, result)
            }
            router.navigateTo(screenFragment)
        }
    }

    /** Opens the screen over the current one; a dialog shows as a dialog. */
    fun addScreen(screen: NavigationScreen) {
        if (screen is NavigationDialog) return showNavigationDialog(screen)
        navigateTo(screen::class) {
            val screenFragment = resolveScreen(screen) ?: return@navigateTo
            if (paused) return@navigateTo
            router.navigateTo(screenFragment)
        }
    }

    fun openUrl(url: String, headerMap: Map<String, String>) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val bundle = Bundle()
        // Each map entry becomes a string extra, which browsers honouring EXTRA_HEADERS send as
        // request headers.
        headerMap.forEach(bundle::putString)
        intent.putExtra(Browser.EXTRA_HEADERS, bundle)
        // No handler check is made here, so a missing browser throws ActivityNotFoundException to
        // the caller.
        context.startActivity(intent)
    }

    fun dialPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = "tel:$phone".toUri()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun sendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SEND)
        // This MIME type narrows the chooser to email-capable apps.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        val chooser = Intent.createChooser(intent, "Send mail...")
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(chooser, null)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun openNotificationSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The app_package and app_uid extras are read by older Android versions, and
            // EXTRA_APP_PACKAGE by newer ones.
            putExtra("app_package", context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        ContextCompat.startActivity(context, intent, null)
    }

    fun openUri(uri: Uri, doIfNotFound: (() -> Unit)? = null) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            // With no callback, a missing handler is ignored.
            doIfNotFound?.invoke()
        }
    }

    fun navigateToScreens(vararg screens: NavigationScreen) {
        navigateTo(*screens.map { screen -> screen::class }.toTypedArray()) {
            // Screens the mapper cannot resolve are skipped. For example, with three screens where
            // one resolves to null, the new root chain has two fragments.
            val screenFragments = screens.mapNotNull { screen -> resolveScreen(screen) }.toTypedArray()

            if (screenFragments.isEmpty()) {
                return@navigateTo
            }
            if (paused) return@navigateTo
            router.newRootChain(*screenFragments)
        }
    }

    // The names the screens call, each handing on to the method above that does the work.
    fun navigate(screen: NavigationScreen) = addScreen(screen)
    fun navigateTo(screen: NavigationScreen) = addScreen(screen)
    fun forward(screen: NavigationScreen) = addScreen(screen)
    fun replace(screen: NavigationScreen) = replaceScreen(screen)
    fun newRootScreen(screen: NavigationScreen) = openScreen(screen)
    fun setRootScreen(screen: NavigationScreen) = openScreen(screen)
    fun openScreens(vararg screens: NavigationScreen) = navigateToScreens(*screens)
    fun newRootChain(vararg screens: NavigationScreen) = navigateToScreens(*screens)
    fun showScreen(screen: NavigationScreen) = showDialogScreen(screen)
    fun showDialog(dialog: NavigationDialog) = showNavigationDialog(dialog)
    fun back() = navigateBack()
    fun goBack() = navigateBack()
    fun close() = navigateBack()
    fun exit() = navigateBack()
    /**
     * Closes the refill list's popup, when it is on top, before its listener lets a held screen change
     * go on; another dialog on top (a refill result that came while the payment page was open) stays.
     */
    fun clearStack() = if (currentScreenClass == RefillCancelBonusScreen::class) dismiss() else Unit
    fun exitApplication() = popBackStack()
    fun sendResult(resultKey: String, result: Any) = setResult(resultKey, result)

    /**
     * Goes back through the stack to [screen]; Cicerone's back-to goes to the root when the screen
     * is not in the stack.
     */
    fun backTo(screen: NavigationScreen) {
        navigateTo(screen::class, isToPreviousScreen = true) {
            val screenFragment = resolveScreen(screen) ?: return@navigateTo
            if (paused) return@navigateTo
            router.backTo(screenFragment)
        }
    }

    /**
     * Goes back until the screen of [screenClass] is on top; nothing happens when it is on top
     * already or not in the stack. A dialog of [screenClass] on top closes: the dialog's own
     * close pops to it.
     */
    fun popUntil(screenClass: KClass<out NavigationScreen>) {
        val screensAbove = navigationStack.countScreensAbove(screenClass)
        if (screensAbove == 0) dismiss()
        if (screensAbove <= 0) return
        navigateTo(screenClass, isToPreviousScreen = true) {
            if (paused) return@navigateTo
            repeat(screensAbove) { router.back() }
        }
    }

    /**
     * Closes the dialog on top; a screen on top that is no dialog stays, and so does a dialog that
     * asks the user (one for a result, such as the push prompt) until it is [answered].
     */
    fun dismiss(answered: Boolean = false) {
        val screenClass = currentScreenClass ?: return
        if (!NavigationDialog::class.java.isAssignableFrom(screenClass.java)) return
        if (!answered && NavigationDialogForResult::class.java.isAssignableFrom(screenClass.java)) return
        @Suppress("UNCHECKED_CAST")
        dismissDialog(screenClass as KClass<out NavigationDialog>)
    }

    /** Opens the screen on top anew in its place (a screen that is an object). */
    fun reloadScreen() {
        val screen = currentScreenClass?.objectInstance ?: return
        replaceScreen(screen)
    }

    /** Goes back from the screen of [screenClass] when it is the one on top; any other screen stays. */
    fun closeScreen(screenClass: KClass<out NavigationScreen>) {
        if (currentScreenClass == screenClass) navigateBack()
    }

    /**
     * Shows a dialog or opens a screen that gives a result, and hands the result of type [Result]
     * to [onResult]; a screen that gives none is just opened.
     */
    inline fun <reified Result : Any> showForResult(screen: NavigationScreen, noinline onResult: (Result) -> Unit) {
        when (screen) {
            is NavigationDialogForResult -> showDialogForResult(screen, onResult, Result::class)
            is NavigationScreenForResult -> navigateForResult(screen, onResult, Result::class)
            else -> addScreen(screen)
        }
    }

    private fun navigateTo(
        vararg screens: KClass<out NavigationScreen>,
        isToPreviousScreen: Boolean = false,
        andThen: () -> Unit,
    ) {
        // The router call happens only inside andThen, which is handed to navigationStack along
        // with the target classes.
        navigationStack.navigateWithCallback(arrayOf(*screens), isToPreviousScreen = isToPreviousScreen, andThen = andThen)
    }

    private fun resolveScreen(screen: NavigationScreen): Screen? {
        // The current screen class is passed in, so the mapping may depend on where navigation
        // starts.
        return navigationMapper.createFragmentScreen(screen, currentScreenClass)
    }

    private fun <Result : Any> onResultReceived(
        resultClass: KClass<Result>,
        onResult: (Result) -> Unit,
        it: Any
    ) {
        // A result of another type is ignored. For example, with Boolean::class and a String
        // result, onResult is never called.
        val cast = resultClass.safeCast(it) ?: return
        onResult(cast)
    }
}
