/*
 * Registers Koin bindings for the insurance coupon feature: an interactor built on each request
 * and a presenter kept per fragment scope. The presenter's first three arguments come from the
 * container and the other five from parameters given at lookup.
 */
package sellario.di

import base.AppBaseCore
import insurance.InsuranceInteractor
import insurance.InsuranceInteractorImpl
import insurance.dialog.SellaRioFragment
import io.monolith.feature.sport.coupon.insurance.presentation.SellaRioPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

class SellaRioModule : AppBaseCore() {

    override fun bindModule(scope: Module) {
        throw AbstractMethodError()
    }

    override val module: Module = module {
        // factory gives a new InsuranceInteractorImpl on every request and resolves its single
        // dependency through get().
        factory<InsuranceInteractor> { InsuranceInteractorImpl(get()) }

        // The presenter lives in the fragment's scope and takes its arguments as parameters
        scope<SellaRioFragment> {
            // Parameters are matched by position, so callers must pass Long, String, String, Int,
            // Boolean in this order. A repeat lookup within the same scope returns the already
            // created presenter.
            scoped { (longArg: Long, firstString: String, secondString: String, intArg: Int, booleanArg: Boolean) ->
                SellaRioPresenter(
                    get(),
                    get(),
                    get(),
                    longArg,
                    firstString,
                    secondString,
                    intArg,
                    booleanArg
                )
            }
        }
    }
}
