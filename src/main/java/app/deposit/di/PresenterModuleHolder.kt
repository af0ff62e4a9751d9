/*
 * Registers with Koin how to build the sync interactor and the first-deposit timer screen's view
 * model, which AppBaseCore subclasses expose as a module.
 */
package app.deposit.di

import base.AppBaseCore
import app.deposit.interactor.SyncInteractor
import app.deposit.interactor.SyncInteractorImpl
import firstdeposit.timer.presentation.FirstDepositTimerFragment
import firstdeposit.timer.presentation.FirstDepositTimerViewModel
import app.navigation.Navigator
import app.repository.SyncController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public class PresenterModuleHolder : AppBaseCore() {
  public override val module: Module = module {
    // A factory builds a new interactor on each request; the type of the second argument is
    // inferred from the constructor.
    factory<SyncInteractor> {
      SyncInteractorImpl(get<SyncController>(), get())
    }
    scope<FirstDepositTimerFragment> {
      viewModel {
        FirstDepositTimerViewModel(
          get<SyncInteractor>(),
          get<Navigator>(),
        )
      }
    }
  }
}
