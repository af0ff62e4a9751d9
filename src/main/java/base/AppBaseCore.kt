package base

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Base of the app's Koin module holders. A holder gives its definitions as [module] (or declares
 * them in [configure]); the other members are the names under which holders and the start list
 * hand the same module on, and each defaults to [module].
 */
abstract class AppBaseCore {
    private val declared: Module by lazy { module { configure(this) } }

    open val module: Module
        get() = declared

    open val koinModule: Module
        get() = module

    open val appModule: Module
        get() = module

    open val featureModule: Module
        get() = module

    open val payoutModule: Module
        get() = module

    /**
     * Declares the holder's definitions on [module]; a holder that builds [module] itself
     * leaves it empty.
     */
    protected open fun configure(module: Module) {}

    /**
     * Called by a holder with the module it has built; declares [configure]'s definitions on it too.
     */
    protected open fun configureModule(module: Module) = configure(module)

    protected open fun setup(module: Module) = configure(module)

    protected open fun bindModule(module: Module) = configure(module)

    protected open fun applyModule(module: Module) = configure(module)

    protected open fun defineModule(module: Module) = configure(module)

    open fun declareModules(): Module = module

    open fun declareModule(): Module = module

    open fun modules(): Module = module

    open fun getKoiModules(): Module = module
}
