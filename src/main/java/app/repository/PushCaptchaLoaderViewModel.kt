package app.repository

import kotlinx.coroutines.flow.Flow

/**
 * What the loading views read to step aside while a push captcha is awaited: [enabledFlow] is true
 * while the script bridge waits for the verification push, false once that wait ends.
 */
class PushCaptchaLoaderViewModel(scriptBridge: ScriptBridge) {

    val enabledFlow: Flow<Boolean> = scriptBridge.enabledFlow
}
