/*
 * Describes the FAQ screen. Each createFragment call builds a new FaqFragment from the stored
 * topic string and the drawer-button flag.
 */
package app.screen

import app.faq.ui.FaqFragment

data class FaqModuleScreen(
    private val themeAndPost: String?,
    private val withDrawerButton: Boolean
) : FragmentScreen<FaqFragment> {
    /**
     * A null themeAndPost is passed on as an empty string, so the fragment factory never receives
     * null.
     */
    override fun createFragment(): FaqFragment {
        return FaqFragment.newInstance(themeAndPost ?: "", withDrawerButton)
    }

    override fun toString(): String =
        "FaqModuleScreen(themeAndPost=$themeAndPost, withDrawerButton=$withDrawerButton)"
}
