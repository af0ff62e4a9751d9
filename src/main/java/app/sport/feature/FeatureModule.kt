/*
 * Koin module for the toto feature. It provides an interactor built over the toto repository, plus
 * one view model for each toto screen, each confined to its fragment's scope. The bet and
 * draw-info screens need a draw id passed as a parameter when their view model is requested. The
 * other two screens take no parameters. All remaining collaborators are resolved from the
 * container.
 */
package app.sport.feature

import app.toto.draws.TotoDrawsFragment
import app.toto.draws.TotoDrawsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import toto.TotoFragment
import toto.TotoViewModel
import toto.bet.TotoBetFragment
import toto.bet.TotoBetViewModel
import toto.drawinfo.DrawInfoFragment
import toto.drawinfo.TotoDrawInfoViewModel
import toto.interactor.TotoInteractor
import toto.interactor.TotoInteractorImpl
import base.AppBaseCore

class FeatureModule : AppBaseCore() {

    override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    override val module = module {
        // factory builds a new TotoInteractorImpl on every resolution, so each view model receives
        // its own interactor.
        factory<TotoInteractor> {
            TotoInteractorImpl(
                totoRepository = get()
            )
        }

        scope<TotoFragment> {
            viewModel<TotoViewModel> {
                TotoViewModel(
                    interactor = get(),
                    navigator = get()
                )
            }
        }

        scope<TotoBetFragment> {
            // drawId is taken from the request parameters, so the view model cannot be built
            // without it, and it reaches the constructor as drawingNumber.
            viewModel<TotoBetViewModel> { (drawId: Int) ->
                TotoBetViewModel(
                    interactor = get(),
                    balanceInteractor = get(),
                    currencyInteractor = get(),
                    permissionsInteractor = get(),
                    checkAuthAndRedirectInteractor = get(),
                    inputStateFactory = get(),
                    navigator = get(),
                    snackbarShower = get(),
                    drawingNumber = drawId
                )
            }
        }

        scope<TotoDrawsFragment> {
            viewModel<TotoDrawsViewModel> {
                TotoDrawsViewModel(
                    interactor = get(),
                    navigator = get(),
                    pagedLoader = get()
                )
            }
        }
        scope<DrawInfoFragment> {
            // This takes the same draw id parameter as the bet screen, but here it is passed to
            // the constructor as number.
            viewModel<TotoDrawInfoViewModel> { (drawId: Int) ->
                TotoDrawInfoViewModel(
                    interactor = get(),
                    currencyInteractor = get(),
                    navigator = get(),
                    number = drawId,
                )
            }
        }
    }
}
