/*
 * Ends password recovery by telling the interactor to move its screen flow to Finish when the user
 * confirms.
 */
package recovery.complete

import app.core.empty.DefaultEmptyState
import app.mvvm.BaseViewModel
import app.passwordrecovery.interactor.PasswordRecoveryInteractor
import brarono.app.core.data.model.password_recovery.Finish

public class RecoveryCompleteViewModel(
    private val interactor: PasswordRecoveryInteractor
) : BaseViewModel<DefaultEmptyState, Any>(DefaultEmptyState) {

    public fun finishRecovery() {
        interactor.setScreenFlow(Finish)
    }
}
