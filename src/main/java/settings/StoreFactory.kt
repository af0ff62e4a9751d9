package settings

import app.alnotix.AlnotixRepository
import app.alnotix.AlnotixRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreFactory : Function2<Scope, ParametersHolder, AlnotixRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AlnotixRepository {
        return AlnotixRepositoryImpl(scope.androidContext())
    }
}
