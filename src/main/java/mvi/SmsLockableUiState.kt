/*
 * Base for states with SMS-lock fields. copySmsLockableUiState lets shared code change just these
 * fields and get back the concrete state type T.
 */
package mvi

import app.core.empty.BaseUiState

abstract class SmsLockableUiState<T> : BaseUiState() {
    abstract val isLocked: Boolean

    abstract val isLoading: Boolean

    abstract val errorMessage: String?

    abstract val smsLockTimeout: Long?

    abstract fun copySmsLockableUiState(
        isLocked: Boolean = this.isLocked,
        isLoading: Boolean = this.isLoading,
        errorMessage: String? = this.errorMessage,
        smsLockTimeout: Long? = this.smsLockTimeout,
    ): T
}
