/*
 * Registers with Koin a LoyaltyStartInteractor backed by LoyaltyStartInteractorImpl, and a
 * LoyaltyStartViewModel scoped to LoyaltyStartFragment whose constructor arguments Koin resolves
 * itself.
 */
package app.di.viewmodels

import base.AppBaseCore
import bonus.loyaltystart.LoyaltyStartInteractor
import bonus.loyaltystart.LoyaltyStartInteractorImpl
import app.passwordrecovery.ui.LoyaltyStartFragment
import app.passwordrecovery.ui.LoyaltyStartViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class ViewModelModule : AppBaseCore() {

    override val module: Module = module {
        // Because this is a factory rather than a single, every injection builds a fresh
        // interactor, with its five dependencies fetched from the container.
        factory<LoyaltyStartInteractor> {
            LoyaltyStartInteractorImpl(get(), get(), get(), get(), get())
        }
        scope<LoyaltyStartFragment> {
            viewModelOf(::LoyaltyStartViewModel)
        }
    }

    // This module provides no implementation of its own here.
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }
}
