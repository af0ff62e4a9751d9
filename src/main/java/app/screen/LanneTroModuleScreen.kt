/*
 * Singleton screen whose fragment comes from ExpressBoosterModule.create() rather than a
 * newInstance factory.
 */
package app.screen

import lannetro.ExpressBoosterModule

object LanneTroModuleScreen : FragmentScreen<ExpressBoosterModule> {
    override fun createFragment(): ExpressBoosterModule = ExpressBoosterModule.create()

    /**
     * Fixed hash for the singleton instance.
     */
    override fun hashCode(): Int = 137986851

    override fun toString(): String = "LanneTroModuleScreen"
}
