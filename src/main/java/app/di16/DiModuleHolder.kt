/*
 * Registers Koin factories, so each request builds a new instance: a coupon renderer, a screenshot
 * saver built with the Android context, and a screenshot creator whose two constructor arguments
 * are both resolved through get().
 */
package app.di16

import base.AppBaseCore
import app.resources.styles.ScreenShotCreator
import app.resources.styles.ScreenShotCreatorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import screenshot.CouponBitmapRenderer
import screenshot.CouponRenderer
import screenshot.ScreenShotSaver
import screenshot.ScreenShotSaverImpl

class DiModuleHolder : AppBaseCore() {
	override val module: Module = module {
		factory<CouponRenderer> {
			CouponBitmapRenderer(get())
		}

		factory<ScreenShotSaver> {
			ScreenShotSaverImpl(androidContext())
		}

		factory<ScreenShotCreator> {
			ScreenShotCreatorImpl(get(), get())
		}
	}

	override fun configure(module: Module) {
		throw AbstractMethodError()
	}
}
