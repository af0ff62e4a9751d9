package app.di.service

import core.ActivityProviderSetter
import base.AppBaseCore
import captcha.safetynet.SafetyNetRecaptchaShower
import org.koin.core.module.Module
import org.koin.dsl.module

class ServiceModule: AppBaseCore() {
  override val module: Module = module {
    // One shared instance; every ActivityProviderSetter injection receives this SafetyNet implementation.
    single<ActivityProviderSetter> { SafetyNetRecaptchaShower(get(), get()) }
  }
}
