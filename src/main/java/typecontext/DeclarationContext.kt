/*
 * Scope context for any declaration. It stores the declaration descriptor with the receiver type,
 * type context and optional outer context.
 */
package typecontext

import context.OuterContext
import descriptors.DeclarationDescriptor
import types.ReceiverType

class DeclarationContext(
    val declarationDescriptor: DeclarationDescriptor,
    receiverType: ReceiverType,
    private val outerContext: OuterContext?,
    typeContext: TypeContext?
): InitialData(
    receiverType,
    typeContext
), ScopeContext {

    override fun outerContext(): OuterContext? = outerContext

    override fun toString(): String {
        return "Cxt { " + declarationDescriptor + " }"
    }
}
