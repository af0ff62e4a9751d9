/*
 * Implements the password recovery contract mostly by forwarding to the recovery repository, while
 * inheriting token saving and analytics from AuthInteractor. A reset request goes through the
 * repository and is then reported as an analytics event; the final password change returns a token
 * that is stored through the inherited saveToken. Screen, timer, progress and submit state are
 * read from and written to the repository, so this class holds no mutable state of its own.
 */
package app.passwordrecovery.interactor

import app.analytics.AnalyticsEvent
import app.auth.AuthInteractor
import callbacks.CurrencyProvider
import app.repository.AppsflyerTracker
import app.repository.CidProvider
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.PasswordRecoveryRepository
import app.repository.SocketRepository
import app.repository.SyncController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import brarono.app.core.data.model.password_recovery.ConfirmResetResponse
import brarono.app.core.data.model.password_recovery.ResetPasswordResponse
import brarono.app.core.data.model.password_recovery.ScreenFlow
import org.koin.core.component.KoinComponent

/**
 * Only the recovery and translation repositories are kept as properties; the other dependencies
 * are plain constructor parameters handed straight to AuthInteractor.
 */
class PasswordRecoveryInteractorImpl(
        private val passwordRecoveryRepository: PasswordRecoveryRepository,
        private val translationsRepository: TranslationRepository,
        analyticsRepository: EventTracker,
        profileRepository: UserSettingsRepository,
        socketRepository: SocketRepository,
        appsflyerRepository: AppsflyerTracker,
        favoriteCasinoRepository: FavoriteCasinoRepository,
        firstDepositTimerRepository: SyncController,
        repackRepository: CidProvider
) : AuthInteractor(
        analyticsRepository,
        favoriteCasinoRepository,
        firstDepositTimerRepository,
        profileRepository,
        socketRepository,
        appsflyerRepository,
        repackRepository
), PasswordRecoveryInteractor, KoinComponent {

    override suspend fun changePassword(username: String, code: String, password: String, confirmPassword: String) {
        val resp = passwordRecoveryRepository.changePassword(username, code, password, confirmPassword)
        // The token is stored only after the repository call returns, so if the call throws,
        // nothing is saved.
        saveToken(resp.token, applyUserProfileLocale = true, shouldInitFirstDepositTimer = false)
    }

    /**
     * Read once at construction, unlike codeTimer, which is a getter that asks the repository
     * again on every access.
     */
    override val submitEnabled = passwordRecoveryRepository.submitEnabled

    // Merges the flows of every provider registered in Koin.
    override val errorMessages: Flow<String>
        get() = getKoin().getAll<CurrencyProvider>().map { it.getCurrencyFlow() }.merge()

    override val screenFlow = passwordRecoveryRepository.screenFlow

    override fun setScreenFlow(screenFlow: ScreenFlow) {
        passwordRecoveryRepository.setScreenFlow(screenFlow)
    }

    override val codeTimer: Flow<Int>
        get() = passwordRecoveryRepository.codeTimer

    override suspend fun resetPassword(username: String): ResetPasswordResponse {
        return passwordRecoveryRepository.resetPassword(username).also {
            // analyticsRepository here is the inherited member, because the constructor parameter
            // of that name is not a property; the event is sent only after the reset call
            // succeeds.
            analyticsRepository.sendEvent(AnalyticsEvent.PassportRecovery(it.resetPasswordType))
        }
    }

    override suspend fun confirmResetPassword(username: String, code: String): ConfirmResetResponse {
        return passwordRecoveryRepository.confirmResetPassword(username, code)
    }

    override fun setProgressVisible(show: Boolean) {
        passwordRecoveryRepository.setProgressVisible(show)
    }

    override suspend fun getTranslationByKey(key: String): CharSequence {
        // When the lookup yields null, the key itself is returned, so the caller always gets some
        // text to show.
        return translationsRepository.getTranslations().getOrNull(key) ?: key
    }
}
