/*
 * Type context that also exposes a receiver type.
 */
package typecontext

import types.ReceiverType

interface ReceiverTyped : TypeContext {
    val receiverType: ReceiverType
}
