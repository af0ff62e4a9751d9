/*
 * Returns its function descriptor unchanged, typed as CallableDescriptor, for ChainedMemberScope's
 * function filtering.
 */
package scope.chained

import descriptors.CallableDescriptor
import descriptors.FunctionDescriptor

internal object FunctionIdentity : (FunctionDescriptor) -> CallableDescriptor {
    override fun invoke(p1: FunctionDescriptor): CallableDescriptor {
        return p1
    }
}
