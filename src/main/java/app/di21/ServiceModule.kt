/*
 * Registers one shared ToastPresenter in Koin, returned wherever a MessageSink is injected.
 */
package app.di21

import app.toast.MessageSink
import app.toast2.ToastPresenter
import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module

class ServiceModule : AppBaseCore() {
    override val module: Module = module {
        single<MessageSink> {
            ToastPresenter()
        }
    }
}
