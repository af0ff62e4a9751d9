/*
 * Exposes a Koin module list that is always empty, so appending it adds no modules.
 */
package app.startup

import org.koin.core.module.Module

internal class ModuleHolder {
    val modules = emptyList<Module>()
}
