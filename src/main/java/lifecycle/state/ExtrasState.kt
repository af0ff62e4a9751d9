/*
 * Extends Koin's ParametersHolder so that requests for a SavedStateHandle are answered from the
 * ViewModel CreationExtras, and all other requests go to the inherited parameter list. That list
 * starts as a mutable copy of the initialValues factory's values, or empty when no factory is
 * given.
 */
package lifecycle.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

class ExtrasState(
    initialValues: (() -> ParametersHolder)?,
    private val extras: CreationExtras,
) : ParametersHolder(initialValues?.invoke()?.values?.toMutableList() ?: ArrayList()) {

    // A SavedStateHandle is built from the extras; any other class is resolved by the holder itself.
    private fun <T> resolveSavedStateHandle(clazz: KClass<*>, block: () -> T): T {
        return if (clazz == SavedStateHandle::class) {
            extras.createSavedStateHandle() as T
        } else {
            block()
        }
    }

    /**
     * The index i is ignored when a SavedStateHandle is requested.
     */
    override fun <T> elementAt(i: Int, clazz: KClass<*>): T = resolveSavedStateHandle(clazz) {
        super.elementAt(i, clazz)
    }

    override fun <T> getOrNull(clazz: KClass<*>): T? = resolveSavedStateHandle(clazz) {
        super.getOrNull(clazz)
    }
}
