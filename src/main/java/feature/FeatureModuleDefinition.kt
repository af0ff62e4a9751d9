/*
 * Registers FormValidator and P2pDisputeInteractor as Koin factories, so every injection gets a
 * fresh instance from its definition object.
 */
package feature

import app.welvovel.P2pDisputeInteractor
import app.validation.card.FormValidator
import org.koin.core.module.Module

object FeatureModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<FormValidator>(definition = DefaultInstanceFactory)
        module.factory<P2pDisputeInteractor>(definition = CompositeFactory)
    }
}
