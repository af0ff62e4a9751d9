/*
 * Sport screen fragment that stores its launch arguments in a bundle, gets a SportPresenter from
 * its Koin scope, and changes the child fragment in its container when a category is opened. The
 * presenter receives the line type and default sport id; the super category id is read only when
 * building LinesFragment. openCategory picks TopLinesFragment, AllLinesFragment, WebLineFragment
 * or LinesFragment by category type, and reuses the current untagged child unless forceNew is set.
 */
package app.mvp.filter

import androidx.core.os.bundleOf
import app.alllines.AllLinesFragment
import app.betting.lines.LinesFragment
import app.line.view2.TopLinesFragment
import app.res.R
import app.sport.webline.WebLineFragment
import app.ui.sport.SportScreenBinding
import io.monolith.feature.sport.main.sport.presentation.SportPresenter
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.sport.WebSportLaunch
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import category.SportCategory
import category.ui.SportViewState

class SportFragment : sport.main.ui.SportFragment(), SportContainerView {

    companion object {

        /**
         * Defaults of -1 are stored as they are; the presenter factory and openCategory read back
         * the same keys.
         */
        fun newInstance(lineType: Int, defaultSportId: Long = -1, superCategoryId: Long = -1) =
            SportFragment().apply {
                arguments = bundleOf(
                    "line_type" to lineType,
                    "default_sport_id" to defaultSportId,
                    "super_category_id" to superCategoryId,
                )
            }
    }

    /**
     * Resolved from the fragment's Koin scope, with line type and default sport id passed as
     * parameters in that order.
     */
    override val presenter: SportPresenter by moxyPresenter {
        scope.get<SportPresenter> {
            parametersOf(requireArguments().getInt("line_type"), requireArguments().getLong("default_sport_id"))
        }
    }

    /**
     * Created once on first access and reused for every categoryAdapter read.
     */
    private val sportCategoryAdapter by lazy { SportViewState(SportCategory.Default()) }

    override val categoryAdapter: SportViewState
        get() = sportCategoryAdapter

    override val titleRes: Int
        get() {
            return R.string.sport
        }

    override fun getSelectedDrawerItem(): DrawerItemId {
        // The first tab maps to LIVE, and any other tab maps to PREGAME.
        return if (isFirstTab) DrawerItemId.LIVE else DrawerItemId.PREGAME
    }

    override fun openCategory(category: SportCategory, live: Boolean, forceNew: Boolean) {
        val container = (binding as SportScreenBinding).fragmentContainer.id
        // first untagged fragment currently attached to the container
        val current = childFragmentManager.fragments
            .firstOrNull { it != null && it.tag == null }
        // There are three cases: with no current child, a new one is added; with forceNew, the
        // current child is removed and a new one added in one transaction; otherwise the current
        // child is just shown.
        childFragmentManager.beginTransaction().apply {
            if (current != null) {
                if (forceNew) {
                    remove(current).add(
                        container, when (category) {
                            is SportCategory.Default -> TopLinesFragment.newInstance(live)
                            is SportCategory.All, SportCategory.Summary -> AllLinesFragment.newInstance(cyber = false, live = live)
                            is SportCategory.Item -> category.item.run {
                                // Web sports open by nameForWebUrl; other sports get a
                                // LinesFragment with countLive when live, else countPregame, and a
                                // super category id that defaults to -1.
                                if (isWebSport) {
                                    WebLineFragment.newInstance(
                                        WebSportLaunch(nameForWebUrl)
                                    )
                                } else LinesFragment.newInstance(false, live, id, if (live) countLive else countPregame, requireArguments().getLong("super_category_id", -1))
                            }
                        }, null
                    )
                } else show(current)
            } else add(
                container, when (category) {
                    is SportCategory.Default -> TopLinesFragment.newInstance(live)
                    is SportCategory.All, SportCategory.Summary -> AllLinesFragment.newInstance(cyber = false, live = live)
                    is SportCategory.Item -> category.item.run {
                        if (isWebSport) {
                            WebLineFragment.newInstance(
                                WebSportLaunch(nameForWebUrl)
                            )
                        } else LinesFragment.newInstance(false, live, id, if (live) countLive else countPregame, requireArguments().getLong("super_category_id", -1))
                    }
                }, null
            )
        }.commit()
    }
}
