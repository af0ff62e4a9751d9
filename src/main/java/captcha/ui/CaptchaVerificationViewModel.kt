/*
 * View model for the captcha overlay dialog; it holds no state.
 */
package captcha.ui

import app.mvvm.DefaultViewModel

class CaptchaVerificationViewModel : DefaultViewModel()
