/*
 * Describes the Telegram auth fragment, which is created with the stored resultKey string on each
 * createFragment call.
 */
package app.screen

import telegram.TelegramAuthFragment

data class TelegramAuthModuleScreen(
    private val resultKey: String
) : FragmentScreen<TelegramAuthFragment> {
    override fun createFragment(): TelegramAuthFragment = TelegramAuthFragment.newInstance(resultKey)

    override fun toString(): String = "TelegramAuthModuleScreen(resultKey=$resultKey)"
}
