package app.screen

import lannetro.LanneTroModule

object LanneTroModuleScreen : FragmentScreen<LanneTroModule> {
    override fun createFragment(): LanneTroModule = LanneTroModule.create()

    /**
     * Fixed hash for this stateless object, so every use hashes the same.
     */
    override fun hashCode(): Int = 137986851

    override fun toString(): String = "LanneTroModuleScreen"
}
