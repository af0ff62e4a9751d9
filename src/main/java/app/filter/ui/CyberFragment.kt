/*
 * Shows the cyber sports lines screen, passing the line type from the arguments to the presenter.
 * openCategory keeps one untagged lines fragment in the child container. It adds one when none
 * exists, swaps it for a new one when createNew is set, and otherwise just shows the existing one.
 * The category decides which fragment is built, and the live flag picks live or pregame counts.
 */
package app.filter.ui

import androidx.core.os.bundleOf
import app.alllines.AllLinesFragment
import sport.lines.base.BaseLinesFragment
import app.betting.lines.LinesFragment
import app.core.resources.ScoreIds
import app.core.viewmodel.CategoryScreen
import app.ui.sport.SportScreenBinding
import io.monolith.feature.sport.main.dalnodor.presentation.CyberPresenter
import brarono.app.core.data.model.drawer.DrawerItemId
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import category.SportCategory
import sport.main.ui.SportFragment
import category.ui.SportViewState

internal class CyberFragment : SportFragment(), CyberView, CategoryScreen {

    companion object {

        /**
         * Stores the line type under "line_type", which the presenter factory reads with
         * requireArguments. A fragment built without this method has no arguments, and
         * requireArguments then throws.
         */
        fun newInstance(lineType: Int): CyberFragment {
            val args = bundleOf(
                "line_type" to lineType,
            )
            return CyberFragment().apply {
                arguments = args
            }
        }
    }

    override val presenter: CyberPresenter by moxyPresenter {
        scope.get(
            clazz = CyberPresenter::class,
            parameters = { parametersOf(requireArguments().getInt("line_type")) },
        )
    }

    override val titleRes: Int = ScoreIds.StringRes.theme_category_cyber

    private val viewModel: SportViewState by lazy { SportViewState(SportCategory.Default()) }

    override val categoryAdapter: SportViewState
        get() = viewModel

    /**
     * The first tab maps to the live cyber drawer entry and any other tab to pregame.
     */
    override fun getSelectedDrawerItem(): DrawerItemId =
        if (isFirstTab) DrawerItemId.CYBER_LIVE else DrawerItemId.CYBER_PREGAME

    override fun openCategory(category: SportCategory, isLiveLines: Boolean, createNew: Boolean) {
        val containerId = (binding as SportScreenBinding).fragmentContainer.id

        // Called only when a fragment is added, so an unsupported category throws only when none
        // exists yet or createNew is set, not when an existing one is just shown.
        fun createFragment() =
            when (category) {
                is SportCategory.Default -> {
                    AllLinesFragment.newInstance(cyber = true, live = isLiveLines)
                }
                is SportCategory.Item -> {
                    val sport = category.item
                    // Example: on live lines with countLive 12, count 12 is passed; otherwise
                    // countPregame is used.
                    val count =
                        if (isLiveLines)
                            sport.countLive
                        else
                            sport.countPregame
                    LinesFragment.newInstance(
                        cyber = true,
                        live = isLiveLines,
                        sportId = sport.id,
                        count = count
                    )
                }
                else -> {
                    throw RuntimeException("Unsupported category: $category")
                }
            }

        // Only untagged BaseLinesFragment children count, matching the null tag used when adding
        // below, and the first of them is taken.
        val fragments =
            childFragmentManager.fragments.filterIsInstance<BaseLinesFragment<*>>().filter { it.tag == null }
        val fragment = fragments.firstOrNull()

        val transaction = childFragmentManager.beginTransaction()
        if (fragment != null) {
            if (createNew) {
                transaction.remove(fragment)
            } else {
                transaction.show(fragment)
            }
        }

        when {
            fragment == null -> transaction.add(containerId, createFragment(), null)
            createNew -> transaction.add(containerId, createFragment(), null)
        }
        transaction.commit()
    }
}
