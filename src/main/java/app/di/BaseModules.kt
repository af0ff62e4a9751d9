package app.di

import app.bootstrap.AppEnvironment
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Loads what every start has before the app's own module list: Koin logs each resolution in DEV
 * and only errors in PROD, and the error handler's module is loaded first.
 */
fun KoinApplication.loadBaseModules(environment: AppEnvironment): KoinApplication {
    androidLogger(if (environment == AppEnvironment.DEV) Level.DEBUG else Level.ERROR)
    return modules(DiModule().module)
}
