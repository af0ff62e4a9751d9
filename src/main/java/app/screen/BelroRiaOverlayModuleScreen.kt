package app.screen

import captcha.ui.CaptchaVerificationDialog

/**
 * Takes no arguments, so one shared object can serve every navigation.
 */
data object BelroRiaOverlayModuleScreen : FragmentScreen<CaptchaVerificationDialog> {
    override fun createFragment() = CaptchaVerificationDialog.create()
}
