/*
 * Type context that can report its optional outer context.
 */
package typecontext

import context.OuterContext

interface ScopeContext: TypeContext {
    fun outerContext(): OuterContext?
}
