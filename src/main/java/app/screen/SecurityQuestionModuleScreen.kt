/*
 * Singleton screen with no arguments; each createFragment call delegates to
 * SecurityQuestionFragment.newInstance().
 */
package app.screen

import profile.securityquestion.SecurityQuestionFragment

data object SecurityQuestionModuleScreen : FragmentScreen<SecurityQuestionFragment> {

    override fun createFragment() = SecurityQuestionFragment.newInstance()
}
