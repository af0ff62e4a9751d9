package io.monolith.feature.main.presentation

import app.core.viewmodel.BackPressHandler
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import app.binding.drawer.DrawerLayoutBinding
import app.core.viewmodel.BaseActivity
import app.navigation.DrawerController
import app.navigation.FragmentNavigator
import app.toast.MessageSink
import app.view.sync.EmailDetachView
import callbacks.IntentHandler
import io.monolith.feature.drawer.presentation.DrawerFragment
import moxy.ktx.moxyPresenter
import com.github.terrakok.cicerone.NavigatorHolder
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import ui.message.MessageDisplay

/**
 * Hosts the app's screens: the drawer, and the container where the navigator opens the screen
 * fragments. Launched under its theme aliases `.Default` and `.Christmas` (see StartupModules).
 */
class MainActivity : BaseActivity(), EmailDetachView {

    companion object {
        private const val EXTRA_DEEP_LINK = "extra_deep_link"
        private const val EXTRA_SHOW_LAUNCHER = "extra_show_launcher"

        /**
         * [action] is the intent's action, read back by MainPresenter.handleDeepLinkAction.
         * An intent that the system builds (the launcher icon) carries no launcher flag and shows
         * the launcher.
         */
        fun newIntent(
            context: Context,
            flags: Int? = null,
            action: String? = null,
            deepLink: String? = null,
            forceShowLauncher: Boolean = false,
        ): Intent = Intent(context, MainActivity::class.java).apply {
            flags?.let(::addFlags)
            this.action = action
            putExtra(EXTRA_DEEP_LINK, deepLink)
            putExtra(EXTRA_SHOW_LAUNCHER, forceShowLauncher)
        }
    }

    private val navigatorHolder: NavigatorHolder = get()

    private val drawerController: DrawerController = get()

    private val messageDisplay: MessageDisplay = get()

    private lateinit var binding: DrawerLayoutBinding

    private lateinit var navigator: FragmentNavigator

    /**
     * Built in this activity's Koin scope, which holds the activity's lifecycle for the presenter.
     */
    private val presenter by moxyPresenter {
        scope.get<MainPresenter> { parametersOf(intent.getBooleanExtra(EXTRA_SHOW_LAUNCHER, true)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Declared before super.onCreate, where Moxy creates the presenter.
        scope.declare<Lifecycle>(lifecycle)
        super.onCreate(savedInstanceState)

        binding = DrawerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigator = FragmentNavigator(this, binding.fragmentContainer.id)
        drawerController.attach(binding.drawerLayout)
        messageDisplay.attach(this, binding.fragmentContainer)
        get<MessageSink>().showInActivity(this)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, DrawerFragment())
                .commit()
            window.decorView.post { presenter.traceSuccessStatus() }
        }
        launchIntentHandled = savedInstanceState != null
    }

    /** Whether the intent that created this activity has gone to the presenter. */
    private var launchIntentHandled = false

    /**
     * Moxy attaches the view in onStart, where the presenter's first view job (the root screen)
     * starts; the launch intent's action goes to the presenter after it, so that it waits for that job.
     */
    override fun onStart() {
        super.onStart()
        if (!launchIntentHandled) {
            launchIntentHandled = true
            handleIntent(intent)
        }
    }

    /**
     * As in the app's other activities, every IntentHandler (the marketing SDK's link tracking)
     * gets the new intent too.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
        getKoin().getAll<IntentHandler>().forEach { it.onNewIntent(this, intent) }
    }

    private fun handleIntent(intent: Intent) {
        presenter.handleDeepLinkAction(intent.action, intent.getStringExtra(EXTRA_DEEP_LINK))
    }

    /**
     * Attached here so fragment transactions run only after the fragment state is restored.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        drawerController.detach()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An open drawer closes first; then the screen on top may take the press (a [BackPressHandler]
     * closing its sheet); otherwise back goes to the previous screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerController.closeDrawer()
        } else if ((supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? BackPressHandler)?.onBackPressed() != true) {
            presenter.navigateBack()
        }
    }

    /**
     * Reloads the data once the activity is in the foreground again.
     */
    override fun showSingleEvent() {
        presenter.onRefreshRequested()
    }

    /**
     * Gives the decor view the current theme's background, in place of the launch theme's.
     */
    override fun showMessage() {
        val value = TypedValue()
        if (theme.resolveAttribute(android.R.attr.colorBackground, value, true)) {
            window.setBackgroundDrawable(ColorDrawable(value.data))
        }
    }
}
