/*
 * A Koin definition that returns a new FormValidator on each call, with no dependencies or
 * parameters.
 */
package feature

import app.validation.card.FormValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultInstanceFactory : Function2<Scope, ParametersHolder, FormValidator> {
    override fun invoke(factory: Scope, parametersHolder: ParametersHolder): FormValidator {
        return FormValidator()
    }
}
