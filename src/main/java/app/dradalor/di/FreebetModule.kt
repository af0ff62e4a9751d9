/*
 * Registers the unsigned-deposit dependencies with Koin. It declares an initializer that is built
 * eagerly, an interactor exposed through its interface, and a view model that can only be resolved
 * inside the dialog's scope.
 */
package app.dradalor.di

import base.AppBaseCore
import firstdeposit.UnsignedDepositInteractor
import firstdeposit.UnsignedDepositInteractorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ralraren.UnsignedDepositInitializer
import draleza.UnsignedDepositDialog
import draleza.UnsignedDepositViewModel

class FreebetModule : AppBaseCore() {

    override val module = module {
        // createdAtStart makes Koin build this single instance as soon as the container starts,
        // not on first request, so its three dependencies must already be resolvable at startup.
        single<UnsignedDepositInitializer>(createdAtStart = true) {
            UnsignedDepositInitializer(get(), get(), get())
        }

        // factoryOf yields a new instance on every injection, requested by the interface type.
        factoryOf(::UnsignedDepositInteractorImpl) bind UnsignedDepositInteractor::class

        scope<UnsignedDepositDialog>{
            // The caller must pass the dradalor id as a String parameter; resolving without it
            // fails.
            viewModel<UnsignedDepositViewModel> { (dradalorId: String) ->
                UnsignedDepositViewModel(
                    get(),
                    get(),
                    dradalorId
                )
            }
        }
    }
}
