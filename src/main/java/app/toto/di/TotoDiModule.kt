/*
 * Registers a Koin module with the referral interactor and phone validator as unscoped factories,
 * plus one view model per referral fragment that resolves only inside that fragment's scope.
 */
package app.toto.di

import org.koin.core.module.Module
import org.koin.dsl.module
import app.bonus.rules.ReferralProgramRegFragment
import app.bonus.rules.ReferralProgramRegViewModel
import app.command.ReferralProgramFragment
import app.command.ReferralProgramViewModel
import app.referral.ReferralProgramStatFragment
import app.referral.ReferralProgramStatViewModel
import app.validation.PhoneValidator
import referral.interactor.ReferralProgramInteractor
import referral.interactor.ReferralProgramInteractorImpl
import base.AppBaseCore

class TotoDiModule : AppBaseCore() {

    override val module: Module = module {

        factory<ReferralProgramInteractor> {
            // Each get() resolves one constructor argument by type from the Koin graph, and as a
            // factory this builds a new instance on every injection.
            ReferralProgramInteractorImpl(get(), get(), get(), get(), get(), get())
        }

        factory<PhoneValidator> {
            PhoneValidator()
        }

        // Scoped by fragment type, so this view model can only be obtained from a scope bound to a
        // ReferralProgramRegFragment.
        scope<ReferralProgramRegFragment> {
            factory<ReferralProgramRegViewModel> { ReferralProgramRegViewModel(get(), get()) }
        }

        scope<ReferralProgramFragment> {
            factory { ReferralProgramViewModel(get(), get(), get(), get()) }
        }

        scope<ReferralProgramStatFragment> {
            factory { ReferralProgramStatViewModel(get(), get(), get()) }
        }
    }
}
