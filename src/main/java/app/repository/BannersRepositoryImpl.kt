package app.repository

import app.coroutines.LocaleManager
import app.coroutines.buildAsyncPair
import api.BannersApi
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion

internal class BannersRepositoryImpl(
    private val languageUtils: LocaleManager,
    private val bannersApi: BannersApi,
    private val firebaseRemoteConfigRepository: FileStorage
) : BannerRepository {


    /**
     * Banner list and version are fetched together by buildAsyncPair; a failed banner request
     * yields an empty list, while a failure reading the version is not caught here.
     */
    override suspend fun getBanners (
        position: BannerPosition,
        section: BannerSection
    ): BannersWithVersion = buildAsyncPair(
        doActionFirst = {
            try {
                // The language is read on every call, so banners follow the current locale without
                // a restart.
                bannersApi.getBanners(
                    position = position.positionName,
                    section = section.sectionName,
                    locale = languageUtils.getLanguage().backendCode
                ).banners
            } catch (e: Exception) { emptyList() }
        },
        doActionSecond = ::getBannersVersion
    ).run { BannersWithVersion(first, second)
    }

    /**
     * The version comes from remote config under VERSION_KEY, independent of the banner request.
     */
    private suspend fun getBannersVersion(): String = firebaseRemoteConfigRepository
        .readString(VERSION_KEY)

    companion object {

        private const val VERSION_KEY = "bannersVersion"
    }
}
