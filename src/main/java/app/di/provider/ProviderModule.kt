/*
 * Koin module that builds a new TranslationSpans on every request and resolves its one dependency
 * from the container.
 */
package app.di.provider

import base.AppBaseCore
import app.text.TranslationSpans
import org.koin.core.module.Module
import org.koin.dsl.module

class ProviderModule : AppBaseCore() {
  override val module: Module = module {
    factory { TranslationSpans(get()) }
  }
}
