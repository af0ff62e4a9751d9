package finance

import app.repository.BrideLixRepository
import app.repository.BrideLixRepositoryImpl
import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Money sent between accounts: the repository of transfers to a friend, over the transfer API.
 */
class CashModule : AppBaseCore() {

    override val module: Module = module {
        factory { BrideLixRepositoryImpl(get()) } bind BrideLixRepository::class
    }
}
