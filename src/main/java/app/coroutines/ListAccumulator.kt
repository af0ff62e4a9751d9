/*
 * Appends each emitted value to whatever list ref holds at emit time, so a swapped-in list
 * receives later values.
 */
package app.coroutines

import java.util.LinkedList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class ListAccumulator<T>(
    private val ref: Ref.ObjectRef<LinkedList<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ref.element.add(value)
    }
}
