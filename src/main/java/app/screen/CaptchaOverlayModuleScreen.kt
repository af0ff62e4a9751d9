/*
 * Navigation screen that shows CaptchaVerificationDialog, created as a fragment through its create
 * factory.
 */
package app.screen

import captcha.ui.CaptchaVerificationDialog

data object CaptchaOverlayModuleScreen : FragmentScreen<CaptchaVerificationDialog> {
    override fun createFragment() = CaptchaVerificationDialog.create()
}
