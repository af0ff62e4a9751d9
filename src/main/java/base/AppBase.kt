package base

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.bootstrap.AppEnvironment
import app.config.AppConfig
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Start configuration of an application: subclasses give the module list, and the application
 * itself is bound first so that definitions can get the Context and the Application.
 */
abstract class AppBase(
    protected val application: Application,
) : AppConfig {

    abstract fun getModules(): List<Module>

    /**
     * A debuggable build runs in DEV, a release build in PROD.
     */
    override val environment: AppEnvironment
        get() =
            if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                AppEnvironment.DEV
            } else {
                AppEnvironment.PROD
            }

    override val config: List<Module>
        get() = listOf(applicationModule) + getModules()

    private val applicationModule: Module = module {
        single { application } binds arrayOf(Context::class)
    }
}
