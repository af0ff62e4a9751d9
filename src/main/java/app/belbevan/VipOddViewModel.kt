/*
 * A view model adding nothing to DefaultViewModel, used by VipOddGratitudeDialog.
 */
package app.belbevan

import app.mvvm.DefaultViewModel

class VipOddViewModel : DefaultViewModel() {
}
