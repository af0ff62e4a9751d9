package injection

import org.koin.android.scope.AndroidScopeComponent

/** A view that gets its dependencies from a Koin scope of its own and lets go of them when detached. */
interface InjectableView : AndroidScopeComponent {
    fun detach()
}
