/*
 * Registers two Koin singletons built from the given fingerprint settings. One is an initializer
 * that takes three injected dependencies plus the settings' product tag, and it can also be
 * resolved as Cancellable or Closable. The other is a fingerprint client built from the Android
 * context with the settings' key and endpoint, fixed to the EU region.
 */
package app.refill.di

import app.fingerprint.FingerprintSettings
import base.AppBaseCore
import callbacks.Cancellable
import callbacks.Closable
import com.fingerprintjs.android.fpjs_pro.Configuration
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory
import fingerprint.FingerprintInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

class RefillModule(settings: FingerprintSettings) : AppBaseCore() {

    override val module: Module = module {
        single {
            FingerprintInitializer(
                get(),
                get(),
                settings.productTag,
                get()
            )
        } binds arrayOf(Cancellable::class, Closable::class)

        single {
            // Extended response format is turned off, so the client is configured for the basic
            // response.
            FingerprintJSFactory(androidContext()).createInstance(
                Configuration(
                    apiKey = settings.apiKey,
                    region = Configuration.Region.EU,
                    endpointUrl = settings.endpointUrl,
                    extendedResponseFormat = false
                )
            )
        }
    }
}
