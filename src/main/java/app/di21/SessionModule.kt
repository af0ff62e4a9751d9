/*
 * A Koin module with one HoldingErrorFilter, built with 1000L, serving as ThrowableFilter, and one
 * ErrorHandler.
 */
package app.di21

import app.errors.ErrorHandler as ErrorProcessor
import app.errors2.HoldingErrorFilter
import app.errors2.ThrowableFilter
import errors.ErrorHandler
import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

class SessionModule : AppBaseCore() {
    override val module: Module = module {
        single<ThrowableFilter> {
            HoldingErrorFilter(1000L)
        }
        // singleOf resolves errors.ErrorHandler's constructor arguments from Koin. bind exposes
        // that same instance as app.errors.ErrorHandler, imported as ErrorProcessor.
        singleOf(::ErrorHandler) bind ErrorProcessor::class
    }
}
