/*
 * Supplies the dialog's view model, which adds nothing to DefaultViewModel.
 */
package app.exchangeinfo

import app.mvvm.DefaultViewModel

class ExchangeUnavailableInfoViewModel : DefaultViewModel() {

}
