/*
 * Koin module for the change-password dialog: the interactor is built from the translation and
 * user-settings repositories, and the dialog's view model takes that interactor, a message sink
 * and a navigator.
 */
package app.profile.di2

import base.AppBaseCore
import app.toast.MessageSink
import app.navigation.Navigator
import app.changepassword.ChangePasswordInteractor
import app.changepassword.ChangePasswordInteractorImpl
import app.profile.password.ChangePasswordDialog
import app.profile.password.ChangePasswordViewModel
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public class ViewModelModuleHolder : AppBaseCore() {
  public override val module: Module = module {
    // A factory, so each request gets a new interactor instance.
    factory<ChangePasswordInteractor> {
      ChangePasswordInteractorImpl(
        get<TranslationRepository>(),
        get<UserSettingsRepository>(),
      )
    }
    // The view model is declared inside the dialog's scope, so it resolves only from a
    // ChangePasswordDialog scope.
    scope<ChangePasswordDialog> {
      viewModel {
        ChangePasswordViewModel(
          get<ChangePasswordInteractor>(),
          get<MessageSink>(),
          get<Navigator>(),
        )
      }
    }
  }
}
