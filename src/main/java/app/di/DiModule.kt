/*
 * Registers a Koin module that binds the error-handler interface to one shared ErrorHandler built
 * from three injected dependencies.
 */
package app.di

import app.errors.ErrorHandler as ErrorHandlerApi
import errors.ErrorHandler
import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module

class DiModule : AppBaseCore() {

    override val module: Module = module {
        single<ErrorHandlerApi> { ErrorHandler(get(), get(), get()) }
    }
}
