/*
 * Registers a Koin module that builds LauncherErrorViewModel inside the scope of
 * LauncherErrorFragment.
 */
package promotions.di

import org.koin.dsl.module
import app.navigation.Navigator
import base.AppBaseCore
import valvaLix.LauncherErrorFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import valvaLix.LauncherErrorViewModel

class PromotionsModule : AppBaseCore() {

    override val koinModule = module {

        scope<LauncherErrorFragment> {
            // The activity id is a parameter supplied by the caller when it requests the view
            // model, while the Navigator is resolved from the Koin graph.
            viewModel { (launcherErrorActivityId: Int) ->
                LauncherErrorViewModel(
                    get<Navigator>(),
                    launcherErrorActivityId
                )
            }
        }
    }

    override fun declareModule() = koinModule
}
