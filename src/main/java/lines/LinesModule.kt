/*
 * Registers one Koin module with a presenter factory for each lines fragment scope. Each factory
 * takes the language code from the root container, seven more dependencies resolved by type, the
 * Boolean flags handed in as definition parameters, and a new PresenterAssistant. Every definition
 * is scoped, so the presenter is built on the first request inside a fragment's scope and reused
 * for the rest of that scope. Parameters passed on later requests have no effect.
 */
package lines

import app.alllines.AllLinesFragment
import app.betting.lines.LinesFragment
import app.core.viewmodel.PresenterAssistant
import app.line.view2.TopLinesFragment
import app.lines.presentation.SearchLinesFragment
import io.monolith.feature.sport.lines.list.presentation.all.AllLinesPresenter
import io.monolith.feature.sport.lines.list.presentation.favorite.FavoriteLinesPresenter
import io.monolith.feature.sport.lines.list.presentation.line.LinesPresenter
import io.monolith.feature.sport.lines.list.presentation.search.SearchLinesPresenter
import io.monolith.feature.sport.lines.list.presentation.subcategory.SubCategoryLinesPresenter
import io.monolith.feature.sport.lines.list.presentation.top.TopLinesPresenter
import line.FavoriteLinesFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import peltaren.SubCategoryLinesFragment

/**
 * The presenters of the line lists (all lines, a sport's lines, top lines, favourites, the search
 * and a sub category's lines), each kept in the scope of its fragment. The flags come from the fragment's
 * arguments in the order the fragment passes them.
 */
class LinesModule {

    /**
     * Definitions are only stored here; each lambda runs when its presenter is first resolved in a
     * matching scope.
     */
    val module: Module = module {
        scope<AllLinesFragment> {
            // Destructuring reads the parameters by position, so a request must pass two Boolean
            // values, cyber before live; fewer values or another type makes resolution fail.
            scoped { (cyber: Boolean, live: Boolean) ->
                AllLinesPresenter(
                    language(), get(), get(), get(), get(), get(), get(), get(),
                    isCyber = cyber, isLive = live, presenterAssistant = PresenterAssistant()
                )
            }
        }
        scope<LinesFragment> {
            scoped { (cyber: Boolean, live: Boolean) ->
                LinesPresenter(
                    language(), get(), get(), get(), get(), get(), get(), get(),
                    isCyber = cyber, isLive = live, presenterAssistant = PresenterAssistant()
                )
            }
        }
        scope<TopLinesFragment> {
            // Only the live flag is read, and isCyber is fixed to false for top lines.
            scoped { (live: Boolean) ->
                TopLinesPresenter(
                    language(), get(), get(), get(), get(), get(), get(), get(),
                    isCyber = false, isLive = live, presenterAssistant = PresenterAssistant()
                )
            }
        }
        scope<FavoriteLinesFragment> {
            // A single Boolean is read as the cyber flag, and favourites take no live flag.
            scoped { (cyber: Boolean) ->
                FavoriteLinesPresenter(
                    language(), get(), get(), get(), get(), get(), get(), get(),
                    isCyber = cyber, presenterAssistant = PresenterAssistant()
                )
            }
        }
        scope<SearchLinesFragment> {
            scoped { (cyber: Boolean) ->
                SearchLinesPresenter(
                    language(), get(), get(), get(), get(), get(), get(), get(),
                    isCyber = cyber, presenterAssistant = PresenterAssistant()
                )
            }
        }
        scope<SubCategoryLinesFragment> {
            scoped {
                // No definition parameters are read here, so any that are passed are ignored, and
                // isCyber is fixed to false.
                SubCategoryLinesPresenter(
                    language(), get(), get(), get(), get(), get(), get(), get(),
                    isCyber = false, presenterAssistant = PresenterAssistant()
                )
            }
        }
    }

    // The language code is registered in the root scope under a named qualifier.
    private fun Scope.language(): String = getKoin().get(named("language_code"))
}
