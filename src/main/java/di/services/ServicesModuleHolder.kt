/*
 * Builds a Koin module that holds one support-chat service, built from the constructor values plus
 * dependencies taken from the graph. The same instance is also bound to four callback interfaces,
 * so a request for any of them returns this service.
 */
package di.services

import base.AppBaseCore
import callbacks.Dismissable
import callbacks.LanguageSetter
import callbacks.RemoteMessageFilter
import callbacks.UserIdSetter
import app.core.common.Language
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import support.selbelor.JivoRepositoryImpl
import support.selbelor.SupportChatService

/**
 * The constructor values are captured by the module lambda and passed to the service unchanged.
 * The widget language defaults to English.
 */
internal class ServicesModuleHolder(
    secretKey: String,
    widgetIds: Map<Language, Int>,
    defaultWidgetIdLanguage: Language = Language.ENG
) : AppBaseCore() {

    override val module: Module = module {
        // With createdAtStart set to true, Koin builds this instance when the application starts
        // rather than on first request.
        single<SupportChatService>(createdAtStart = true) {
            JivoRepositoryImpl(
                context = androidContext(),
                lifecycle = get(),
                languageUtils = get(),
                firebaseTokenRepository = get(),
                profileRepository = get(),
                mainActivityProvider = get(),
                secretKey = secretKey,
                widgetIds = widgetIds,
                defaultWidgetIdLanguage = defaultWidgetIdLanguage
            )
        } binds arrayOf(Dismissable::class, LanguageSetter::class, UserIdSetter::class, RemoteMessageFilter::class)
    }
}
