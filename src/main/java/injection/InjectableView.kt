package injection

import org.koin.core.scope.Scope

/** A view that gets its dependencies from a Koin scope of its own and lets go of them when detached. */
interface InjectableView {
    fun getScope(): Scope

    fun detach()
}
