/*
 * Signal telling the one-click screen to show a captcha error.
 */
package app.oneclick

data object ShowCaptchaError : OneClickUiSignal
