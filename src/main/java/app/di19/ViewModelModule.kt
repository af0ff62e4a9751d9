/*
 * Registers a Koin view-model factory for HomeViewModel inside the HomeFragment scope by
 * overriding configure from FilterSelectorModule.
 */
package app.di19

import di.module2.FilterSelectorModule
import home.HomeFragment
import home.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class ViewModelModule : FilterSelectorModule() {

    override fun configure(module: Module): Unit = with(module) {
        scope<HomeFragment> {
            viewModel {
                // The arguments are positional, so their order must match the constructor. The
                // first seven are resolved by type from the scope. The last two come from the root
                // Koin container under the qualifiers express_enabled and footer_enabled, so
                // definitions with those names must exist.
                HomeViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    getKoin().get(named("express_enabled")),
                    getKoin().get(named("footer_enabled")),
                )
            }
        }
    }
}
