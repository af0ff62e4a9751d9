/*
 * Hosts the rules tree screen, with a RulesTreePresenter created by Koin from the Rules node
 * passed in the "RULE" extra. The presenter drives navigation through Cicerone, and this
 * activity's navigator swaps fragments in R.id.container with slide animations. The navigator is
 * set in onResumeFragments and removed in onPause, so navigation commands reach this activity only
 * while it is resumed. The UI state is empty, so renderState and unbindUiState do nothing.
 */
package io.monolith.feature.rules.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.BaseUiStateActivity
import io.monolith.feature.rules.R
import io.monolith.feature.rules.databinding.ActivityRulesBinding
import app.loader.GlobalLoaderShower
import brarono.app.core.data.model.rules.Rules
import com.github.terrakok.cicerone.NavigatorHolder
import app.navigation.FragmentNavigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rules.tree.RulesTreePresenter
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.core.empty.DefaultEmptyState

class RulesActivity : BaseUiStateActivity<ActivityRulesBinding, DefaultEmptyState, Any, RulesTreePresenter>() {

    companion object {
        /**
         * The node may be null, and the extra key must match the one read when the presenter is
         * created.
         */
        fun createIntent(context: Context, node: Rules?): Intent {
            return Intent(context, RulesActivity::class.java).putExtra("RULE", node)
        }
    }

    /**
     * Both dependencies are resolved from Koin as soon as the activity is constructed.
     */
    private val navigatorHolder: NavigatorHolder = get()

    private val statusHandler: GlobalLoaderShower = get()

    override val bindingInflater: (LayoutInflater) -> ActivityRulesBinding
        get() = RulesBindingInflater

    /**
     * From API 33 the typed getParcelableExtra is used and older versions use the untyped one.
     * Either returns null when the intent carries no node, and that value is still passed to the
     * presenter.
     */
    override val viewModel: RulesTreePresenter by viewModel {
        parametersOf(
            if (Build.VERSION.SDK_INT < 33) intent.getParcelableExtra<Parcelable>("RULE")
            else intent.getParcelableExtra("RULE", Rules::class.java)
        )
    }

    private val navigator = object : FragmentNavigator(this, R.id.container) {
        override fun setupFragmentTransaction(screen: FragmentScreen, fragmentTransaction: FragmentTransaction,  currentFragment: Fragment?,  nextFragment: Fragment) {
            // Arguments are enter, exit, pop-enter and pop-exit, so forward steps slide in from
            // the right and back steps reverse it.
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_enter_right,
                R.anim.slide_exit_left,
                R.anim.slide_pop_enter_left,
                R.anim.slide_pop_exit_right
            )
        }
    }

    override fun unbindUiState() = Unit

    override fun renderState(prevUiState: DefaultEmptyState?, uiState: DefaultEmptyState) = Unit

    /**
     * Super is not called, so the presenter decides whether back moves up the tree or closes the
     * screen.
     */
    override fun onBackPressed() {
        viewModel.onCloseClicked()
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone keeps commands issued while no navigator is set and applies them once this call
        // sets one.
        navigatorHolder.setNavigator(navigator)
        statusHandler.attach(this)
    }
}
