/*
 * Builds a Koin module holding DiModule's definitions.
 */
package di.modules

import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module

class ScopeHolder : AppBaseCore() {

    val scope: Module = module {
        with(DiModule) { defineModule() }
    }
}
