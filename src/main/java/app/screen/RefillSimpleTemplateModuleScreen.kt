/*
 * Carries a SimpleTemplateForm and a refill method name, and forwards both in that order to
 * SimpleTemplateFragment.newInstance; screens with equal form and name compare equal.
 */
package app.screen

import app.refill.view.SimpleTemplateFragment
import brarono.app.core.data.model.wallet.refill.SimpleTemplateForm

data class RefillSimpleTemplateModuleScreen(
    private val simpleTemplateForm: SimpleTemplateForm,
    private val refillMethodName: String
) : FragmentScreen<SimpleTemplateFragment> {

    override fun createFragment(): SimpleTemplateFragment {
        return SimpleTemplateFragment.newInstance(simpleTemplateForm, refillMethodName)
    }
}
