/*
 * Moxy view that shows an SMS code error for the given code once, without replay.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.alias.OneExecution

interface SmsCodeView {

    @OneExecution
    fun showSmsCodeError(smsCode: String)
}
