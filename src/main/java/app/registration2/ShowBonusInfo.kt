/*
 * Reducer that copies the first-deposit bonus amount and free spins into the state's bonusInfo,
 * leaving every other field of the previous state unchanged.
 */
package app.registration2

import brarono.app.core.data.model.bonus.FirstDepositBonusInfo

class ShowBonusInfo(private val info: FirstDepositBonusInfo) : (RegistrationUiState) -> RegistrationUiState {

    override fun invoke(prevState: RegistrationUiState): RegistrationUiState {
        return prevState.copy(
            bonusInfo = RegistrationUiState.RegistrationBonusInfo(
                amount = info.amount,
                freespins = info.freeSpins
            )
        )
    }
}
