/*
 * Registers Koin bindings: a fresh PromoRepositoryImpl for each PromoDataSource request, and a
 * NewPromoViewModel scoped to NewPromoFragment.
 */
package velnerio.di

import base.AppBaseCore
import bonus.newpromo.NewPromoFragment
import bonus.newpromo.NewPromoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import promo2.PromoDataSource
import promo2.PromoRepositoryImpl

class VelneRioModule : AppBaseCore() {
    override val module: Module = module {

        // factory shares no instance between requests; each get() resolves a constructor
        // dependency by type from the container.
        factory<PromoDataSource> {
            PromoRepositoryImpl(get(), get(), get())
        }

        // The view model resolves only within NewPromoFragment's scope, with all five arguments
        // looked up by type.
        scope<NewPromoFragment> {
            viewModel {
                NewPromoViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }

    }

}
