/*
 * Registers Koin view-model factories in scopes tied to the casino freespin and promo-code
 * fragments. Each factory builds its object from three dependencies that Koin resolves plus one
 * model object that the caller supplies.
 */
package app.casino.di3

import app.casino.promo.CasinoPromoCodeFragment
import app.casino.promo.CasinoPromoPresenter
import app.injection2.CoreModule
import casino.freespin.CasinoFreespinFragment
import casino.freespin.CasinoFreespinViewModel
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoPromoCode
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

class CasinoModule : CoreModule() {

    override fun Module.define() {

        scope<CasinoFreespinFragment> {

            // The destructured freespin must be passed as a parameter when the fragment requests
            // this view model. Each get() is resolved by the constructor's parameter type.
            viewModel { (freespin: CasinoFreespin) ->
                CasinoFreespinViewModel(
                    get(),
                    get(),
                    get(),
                    freespin
                )
            }
        }

        scope<CasinoPromoCodeFragment> {

            // The promo code given at request time becomes the fourth constructor argument.
            viewModel { (code: CasinoPromoCode) ->
                CasinoPromoPresenter(
                    get(),
                    get(),
                    get(),
                    code
                )
            }
        }
    }
}
