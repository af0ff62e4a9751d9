/*
 * Wraps FeatureModuleDefinition's declarations as this core's Koin module.
 */
package feature

import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureModule : AppBaseCore() {
    override val module: Module = module(moduleDeclaration = FeatureModuleDefinition)
}
