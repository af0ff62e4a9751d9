/*
 * Supplies Koin definition functions, each a (Scope, ParametersHolder) -> T object that builds one
 * Retrofit service or one Retrofit instance when Koin resolves that type. Most factories hold a
 * NetworkModule and pass a dependency taken from the scope to one of its create methods.
 * CommonApiFactory skips the module and calls Retrofit.create directly. Two factories build
 * Retrofit instances from three scoped dependencies plus an ordered interceptor array. The rest
 * take either the unqualified binding from the given scope or a "no_token" or "http_1_1" qualified
 * binding from the root Koin container, and none of them read the passed parameters.
 */
package app.di17

import api.NotificationApi as CommonApi
import api.TranslationsApi
import api.LineFavoritesApi as FavoritesApi
import api.BannersApi
import api.RefillApi
import api.HistoryApi
import api.LoginApi
import api.PaymentLogoApi
import api.TicketsApi
import api.NotificationApi
import api.NotificationsApi
import api.PasswordResetApi
import api.ProfileApi
import api.AppSettingsApi
import api.TourneyApi
import api.RegistrationApi
import api.FaqApi
import api.UserSettingsApi as SettingsApi
import api.LoyaltyApi
import api.CentrifugoApi
import api.UserPermissionsApi
import app.network.interceptors.ApiInterceptor
import app.network.interceptors.CacheInterceptor
import app.network.interceptors.ConnectionInterceptor
import app.network.interceptors.ErrorInterceptor
import app.network.interceptors.HeaderInterceptor
import app.network.interceptors.LocaleInterceptor
import app.network.interceptors.LoggingInterceptor
import app.network.interceptors.RetryInterceptor
import app.network.interceptors.SessionInterceptor
import app.network.interceptors.ThemeInterceptor
import app.network.interceptors.CaptchaInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * scope.get() takes its requested type from the parameter of createUserPermissionsApi and resolves
 * the unqualified binding. If no such definition exists, Koin throws at resolution time instead of
 * returning null.
 */
internal class UserApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> UserPermissionsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPermissionsApi = module.createUserPermissionsApi(scope.get())
}

internal class ProfileApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> ProfileApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileApi = module.createProfileApi(scope.get())
}

internal class ContentApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> TranslationsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TranslationsApi = module.createTranslationsApi(scope.get())
}

internal class SearchApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> FaqApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FaqApi = module.createFaqApi(scope.get())
}

/**
 * Produces api.UserSettingsApi through the SettingsApi alias.
 */
internal class SettingsApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> SettingsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsApi = module.createUserSettingsApi(scope.get())
}

internal class FeedApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> BannersApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BannersApi = module.createBannersApi(scope.get())
}

/**
 * Builds the Retrofit instance with the full interceptor chain.
 */
internal class InterceptorChainClientFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> Retrofit {
    /**
     * The three leading scope.get() calls take their types from the first three parameters of
     * createRetrofit. The array keeps the listed order, with ErrorInterceptor first and
     * ConnectionInterceptor last, so reordering entries changes what createRetrofit receives at
     * each position.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit = module.createRetrofit(
        scope.get(),
        scope.get(),
        scope.get(),
        arrayOf(
            scope.get<ErrorInterceptor>(),
            scope.get<HeaderInterceptor>(),
            scope.get<RetryInterceptor>(),
            scope.get<SessionInterceptor>(),
            scope.get<ThemeInterceptor>(),
            scope.get<LoggingInterceptor>(),
            scope.get<ApiInterceptor>(),
            scope.get<LocaleInterceptor>(),
            scope.get<CacheInterceptor>(),
            scope.get<CaptchaInterceptor>(),
            scope.get<ConnectionInterceptor>(),
        )
    )
}

/**
 * Produces a RefillApi. The "http_1_1" qualified binding is looked up through getKoin(), which
 * resolves from the root scope, not from the scope handed in.
 */
internal class Http11ClientFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> RefillApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefillApi =
        module.createRefillApi(scope.getKoin().get(named("http_1_1")))
}

internal class MediaApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> PaymentLogoApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentLogoApi = module.createPaymentLogoApi(scope.get())
}

internal class StatsApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> LoyaltyApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoyaltyApi = module.createLoyaltyApi(scope.get())
}

/**
 * LoginApi, RegistrationApi, PasswordResetApi and AppSettingsApi all resolve the "no_token"
 * qualified binding from the root container. Replacing that lookup with scope.get() would give
 * them the unqualified binding that the other factories use.
 */
internal class LoginApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> LoginApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginApi =
        module.createLoginApi(scope.getKoin().get(named("no_token")))
}

internal class RegistrationApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> RegistrationApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegistrationApi =
        module.createRegistrationApi(scope.getKoin().get(named("no_token")))
}

internal class PasswordApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> PasswordResetApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PasswordResetApi =
        module.createPasswordResetApi(scope.getKoin().get(named("no_token")))
}

/**
 * NotificationsApi, in the plural, is a different type from the api.NotificationApi that
 * CommonApiFactory produces.
 */
internal class NotificationApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> NotificationsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsApi = module.createNotificationsApi(scope.get())
}

internal class PublicConfigApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> AppSettingsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppSettingsApi =
        module.createAppSettingsApi(scope.getKoin().get(named("no_token")))
}

/**
 * Produces api.LineFavoritesApi through the FavoritesApi alias.
 */
internal class FavoritesApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> FavoritesApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavoritesApi = module.createLineFavoritesApi(scope.get())
}

internal class HistoryApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> HistoryApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryApi = module.createHistoryApi(scope.get())
}

/**
 * Builds the Retrofit instance without the theme and logging interceptors.
 */
internal class BasicInterceptorChainClientFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> Retrofit {
    /**
     * Uses the same relative order as InterceptorChainClientFactory with ThemeInterceptor and
     * LoggingInterceptor left out. The two arrays are separate literals, so an order change in one
     * is not carried over to the other.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit = module.createRetrofit(
        scope.get(),
        scope.get(),
        scope.get(),
        arrayOf(
            scope.get<ErrorInterceptor>(),
            scope.get<HeaderInterceptor>(),
            scope.get<RetryInterceptor>(),
            scope.get<SessionInterceptor>(),
            scope.get<ApiInterceptor>(),
            scope.get<LocaleInterceptor>(),
            scope.get<CacheInterceptor>(),
            scope.get<CaptchaInterceptor>(),
            scope.get<ConnectionInterceptor>(),
        )
    )
}

internal class MessageApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> TicketsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TicketsApi = module.createTicketsApi(scope.get())
}

internal class SubscriptionApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> CentrifugoApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CentrifugoApi = module.createCentrifugoApi(scope.get())
}

/**
 * As an object it holds no NetworkModule. It needs an unqualified Retrofit binding in the scope
 * and lets Retrofit generate the api.NotificationApi implementation from the interface.
 */
internal object CommonApiFactory : (Scope, ParametersHolder) -> CommonApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonApi =
        scope.get<Retrofit>().create(CommonApi::class.java)
}

/**
 * Produces TourneyApi from the unqualified binding of the scope, like the other single-argument
 * factories.
 */
internal class RatingApiFactory(private val module: NetworkModule) : (Scope, ParametersHolder) -> TourneyApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TourneyApi = module.createTourneyApi(scope.get())
}
