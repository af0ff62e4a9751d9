/*
 * Supplies a Koin module through the overridden module property: a new DialogFactoryImpl for each
 * injection, plus two popup view models scoped to the fragments that show them.
 */
package app.di7

import base.AppBaseCore
import app.balance.dialog.DialogFactory
import app.balance.dialog.DialogFactoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.universal.popup.PopupAlertDialogFragment
import app.universal.popup.PopupResultViewModel
import popup.dialog.PopupBottomSheetDialogFragment
import popup.dialog.PopupViewModel

class FeatureModuleHolder : AppBaseCore() {
    override val module: Module = module {
        factory<DialogFactory> { DialogFactoryImpl(get()) }

        scope<PopupAlertDialogFragment> {
            // The key is a Koin parameter, so the fragment must pass it with parametersOf when it
            // requests this view model from its own scope.
            viewModel { (key: String) -> PopupResultViewModel(get(), key) }
        }
        scope<PopupBottomSheetDialogFragment> {
            viewModel { (key: String) -> PopupViewModel(get(), key) }
        }
    }
}
