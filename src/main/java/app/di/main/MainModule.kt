/*
 * Registers Koin bindings for the loyalty program screen: a new interactor for each request, and a
 * view model bound to each fragment's scope.
 */
package app.di.main

import app.loyalty3.LoyaltyProgramFragment
import app.loyalty3.LoyaltyProgramViewModel
import base.AppBaseCore
import loyalty.LoyaltyProgramInteractor
import loyalty.LoyaltyProgramInteractorImpl
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class MainModule : AppBaseCore() {

    override val module: Module = module {
        // factory builds a fresh instance on every injection, resolving all four constructor
        // arguments from the graph.
        factory<LoyaltyProgramInteractor> {
            LoyaltyProgramInteractorImpl(get(), get(), get(), get())
        }
        // The view model lives in the scope of the fragment
        scope<LoyaltyProgramFragment> {
            // Koin resolves the constructor's parameters itself.
            viewModelOf(::LoyaltyProgramViewModel)
        }
    }
}
