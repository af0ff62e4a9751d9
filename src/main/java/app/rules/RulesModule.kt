/*
 * Registers the Koin bindings for the rules screens: a rules provider, and one view model per
 * rules screen scope. Each view model gets the Rules node it shows as a parameter passed at
 * creation.
 */
package app.rules

import base.AppBaseCore
import io.monolith.feature.rules.presentation.RulesActivity
import brarono.app.core.data.model.rules.Rules
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import rules.RulesProvider
import rules.RulesProviderImpl
import rules.tree.RulesTreePresenter
import rules.tree2.RulesTreeFragment
import rules.tree2.RulesTreeViewModel
import rules2.RulesFragment
import rules2.RulesViewModel

class RulesModule : AppBaseCore() {

    override val module: Module = module {
        // A factory builds a new provider on every request.
        factory<RulesProvider> { RulesProviderImpl(get()) }
        scope<RulesActivity> {
            viewModel { (rules: Rules) ->
                RulesTreePresenter(
                    navigator = get(),
                    mixpanelApplicationEventHandler = get(),
                    node = rules
                )
            }
        }
        scope<RulesTreeFragment> {
            // Rules is nullable here, unlike in the other two scopes, so the tree view model can
            // be built without a root rule.
            viewModel { (rules: Rules?) ->
                RulesTreeViewModel(
                    interactor = get(),
                    navigator = get(),
                    rootRule = rules
                )
            }
        }
        scope<RulesFragment> {
            // Only the navigator is resolved from Koin; the node must be passed in by the caller.
            viewModel { (rules: Rules) -> RulesViewModel(navigator = get(), node = rules) }
        }
    }
}
