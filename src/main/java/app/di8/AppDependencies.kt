package app.di8

import app.contact.api.ContactApi
import app.zenvoto.ZenvotoSettings
import auth.WsseAuthInterceptor
import callbacks.CurrencyProvider
import callbacks.Dismissable
import callbacks.IntentHandler
import callbacks.LanguageSetter
import callbacks.RemoteMessageFilter
import callbacks.TokenProvider
import callbacks.UserIdSetter
import casino.promo.contract.CasinoPromoContract
import casino.promo.contract.ZenvotoRepositoryImpl
import zenvoto.ZenvotoPrefs
import network.NetworkModule
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit

class AppDependencies(
    settings: ZenvotoSettings,
) : NetworkModule() {
    override val koinModule: Module =
        module {
            // Single so every zenvoto Retrofit created by the factory reuses the same credentials
            // from settings.
            single {
                WsseAuthInterceptor(
                    settings.username,
                    settings.secretKey,
                )
            }
            factory(
                qualifier = named("zenvoto"),
            ) {
                // Tagged "zenvoto" so this Retrofit, pointed at settings.apiUrl with the WSSE
                // interceptor, stays apart from any unqualified Retrofit.
                createRetrofit(
                    get(),
                    get(),
                    get(),
                    arrayOf(
                        get<WsseAuthInterceptor>(),
                    ),
                    baseUrl = settings.apiUrl,
                )
            }
            factory {
                // Must fetch the Retrofit by the "zenvoto" qualifier; an unqualified get would
                // resolve a different or missing binding.
                createApi(
                    getKoin().get<Retrofit>(
                        named("zenvoto"),
                    ),
                )
            }
            // ZenvotoPrefs is a single so every consumer reads and writes the same stored
            // preferences.
            single {
                ZenvotoPrefs(
                    androidContext(),
                )
            }
            // Created eagerly and also exposed through the callback interfaces.
            single<CasinoPromoContract>(
                createdAtStart = true,
            ) {
                // One shared instance backs CasinoPromoContract and all seven bound callback
                // interfaces, so state set through one is seen by the others.
                ZenvotoRepositoryImpl(
                    androidApplication(),
                    settings,
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            } binds arrayOf(
                Dismissable::class,
                UserIdSetter::class,
                LanguageSetter::class,
                RemoteMessageFilter::class,
                IntentHandler::class,
                TokenProvider::class,
                CurrencyProvider::class,
            )
        }

    private fun createApi(
        retrofit: Retrofit,
    ): ContactApi =
        retrofit.create(
            ContactApi::class.java,
        )

    private companion object
}
