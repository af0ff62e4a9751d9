package app.navigation

import com.bumptech.glide.manager.SupportRequestManagerFragment
import org.koin.mp.KoinPlatformTools
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import alerts.AlertDialogInfo
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import commands.DismissDialogCommand
import commands.ShowAlertCommand
import commands.ShowDialogScreenCommand
import commands.ShowFragmentScreenCommand
import app.binding13.FragmentBinding

open class FragmentNavigator(
    private val fragmentActivity: FragmentActivity,
    containerId: Int,
) : AppNavigator(fragmentActivity, containerId), KoinComponent {

    // Resolved from the component's own scope if it has one, else from the root scope
    private val controller: NavigationController by lazy(KoinPlatformTools.defaultLazyMode()) {
        // Prefers the component's own scope when it has one, otherwise the root scope from
        // getKoin.
        val component: KoinComponent = this
        if (component is KoinScopeComponent) component.scope.get<NavigationController>()
        else component.getKoin().get<NavigationController>()
    }

    private val fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Fragments of type SupportRequestManagerFragment are never pushed to or removed from the controller's
                // stack.
                if (f is SupportRequestManagerFragment) return
                resolveController().pushFragment(f::class)
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is SupportRequestManagerFragment) return
                resolveController().removeFragment(f::class)
                // Once the activity is destroyed the callbacks unregister themselves, so a
                // destroyed activity's manager stops reporting detaches.
                if (fragmentActivity.isDestroyed) {
                    fragmentActivity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }

    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // Callbacks are registered only when this lifecycle callback fires, not in the
            // constructor, so no push happens before it.
            fragmentActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
        }
    }

    init {
        fragmentActivity.lifecycle.addObserver(lifecycleObserver)
    }

    // A FragmentContainerView takes only fragments' views, so a fragment screen's own container
    // goes beside the screens' container, over them.
    private fun findContainer() = fragmentActivity.findViewById<ViewGroup>(containerId)
        .let { if (it is FragmentContainerView) it.parent as ViewGroup else it }

    private fun createInflater() = LayoutInflater.from(fragmentActivity.applicationContext)

    private fun resolveController() = controller

    /**
     * The four app-specific commands are handled here; any other command falls through to the base
     * class.
     */
    override fun applyCommand(command: Command) {
        when (command) {
            is DismissDialogCommand -> dismissDialog(command)
            is ShowDialogScreenCommand -> showDialogScreen(command)
            is ShowFragmentScreenCommand -> showFragmentScreen(command)
            is ShowAlertCommand -> showAlert(command)
            else -> super.applyCommand(command)
        }
    }

    /** Tags of the dialogs that [forward] opened, oldest first. */
    private val forwardDialogs = mutableListOf<String>()

    /**
     * A screen whose fragment is a dialog (a bottom sheet, a full-screen dialog) opens as that
     * dialog over the current screen, so dismissing it shows that screen again; any other screen
     * goes on the stack.
     */
    override fun forward(command: Forward) {
        val screen = command.screen
        val dialog = (screen as? FragmentScreen)?.createFragment(fragmentFactory) as? DialogFragment
        if (dialog == null) return super.forward(command)
        dialog.show(fragmentManager, screen.screenKey)
        forwardDialogs += screen.screenKey
    }

    /** Back closes the newest such dialog first, then goes back in the stack. */
    override fun back() {
        openForwardDialogs().lastOrNull()?.dismiss() ?: super.back()
    }

    /** Going back to a screen closes the dialogs over it. */
    override fun backTo(command: BackTo) {
        openForwardDialogs().forEach { it.dismiss() }
        super.backTo(command)
    }

    private fun openForwardDialogs(): List<DialogFragment> {
        forwardDialogs.retainAll { (fragmentManager.findFragmentByTag(it) as? DialogFragment)?.isRemoving == false }
        return forwardDialogs.mapNotNull { fragmentManager.findFragmentByTag(it) as? DialogFragment }
    }

    private fun showAlert(command: ShowAlertCommand) {
        val alertDialogInfo = command.alertDialogInfo
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(alertDialogInfo.cancelable)
        alertDialogInfo.title?.let { builder.setTitle(it) }
        alertDialogInfo.message?.let { builder.setMessage(it) }
        alertDialogInfo.positiveButtonText?.let {
            // A button is added only when its text is non-null; its action runs on click, and both
            // click arguments are ignored.
            builder.setPositiveButton(it) { dialog, which -> onPositiveClick(alertDialogInfo, dialog, which) }
        }
        alertDialogInfo.negativeButtonText?.let {
            builder.setNegativeButton(it) { dialog, which -> onNegativeClick(alertDialogInfo, dialog, which) }
        }
        builder.create().show()
    }

    private fun onPositiveClick(
        alertDialogInfo: AlertDialogInfo,
        dialogInterface: DialogInterface,
        int: Int,
    ) {
        alertDialogInfo.positiveButtonAction.invoke()
    }

    private fun onNegativeClick(
        alertDialogInfo: AlertDialogInfo,
        dialogInterface: DialogInterface,
        int: Int,
    ) {
        alertDialogInfo.negativeButtonAction.invoke()
    }

    private fun showDialogScreen(command: ShowDialogScreenCommand) {
        val dialogFragment = command.dialogAsScreen.createFragment(
            fragmentFactory
        ) as DialogFragment

        // The tag is the dialog's simple class name, which dismissDialog looks up again, so both
        // must use the same class.
        dialogFragment.show(
            fragmentManager,
            getDialogKey(command)
        )
    }

    private var fragmentBinding: FragmentBinding? = null

    private fun showFragmentScreen(command: ShowFragmentScreenCommand) {
        val fragment = command.asFragmentScreen.createFragment(fragmentFactory)
        // A dialog shows as one, under the tag that dismissDialog looks up.
        if (fragment is DialogFragment) return fragment.show(fragmentManager, command.screen::class.simpleName)
        // A binding is inflated into the container once and reused while attached, and the fragment
        // is placed in that binding's root view.
        val binding = fragmentBinding?.takeIf { it.root.parent != null }
            ?: FragmentBinding.inflate(createInflater(), findContainer(), true).also { fragmentBinding = it }

        fragmentManager.beginTransaction()
            .add(binding.root.id, fragment)
            .commit()
    }

    private fun getScreenKey(command: DismissDialogCommand) = command.dialogClass.simpleName
    private fun getDialogKey(command: ShowDialogScreenCommand) = command.dialog::class.simpleName

    private fun dismissDialog(command: DismissDialogCommand) {
        val dialogFragment =
            fragmentManager.findFragmentByTag(getScreenKey(command)) as? DialogFragment ?: return

        dialogFragment.dismiss()
    }
}
