package app.di

import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Base of a module holder whose definitions are declared in [define].
 */
abstract class BaseModule : AppBaseCore() {

    override val module: Module = module { define() }

    protected abstract fun Module.define()
}
