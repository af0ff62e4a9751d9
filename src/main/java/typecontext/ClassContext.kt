/*
 * Scope context for a class. It joins a class descriptor to the receiver type and type context
 * passed to InitialData, and it exposes an optional outer context through ScopeContext.
 */
package typecontext

import context.OuterContext
import descriptors.ClassDescriptor
import types.ReceiverType

class ClassContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: ReceiverType,
    private val outerContext: OuterContext?,
    typeContext: TypeContext?
): InitialData(
    receiverType,
    typeContext
), ScopeContext {

    override fun outerContext(): OuterContext? = outerContext


    override fun toString(): String {
        return type.toString() + ": Ctx { " + classDescriptor + " }"
    }
}
