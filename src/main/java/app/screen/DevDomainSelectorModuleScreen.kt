/*
 * Navigation screen that builds a DranoRixSelectorDialog by passing the resultKey it was created
 * with to newInstance.
 */
package app.screen

import app.dranorix.DranoRixSelectorDialog

data class DevDomainSelectorModuleScreen(val resultKey: String) :
    FragmentScreen<DranoRixSelectorDialog> {
    override fun createFragment(): DranoRixSelectorDialog {
        return DranoRixSelectorDialog.newInstance(resultKey)
    }
}
