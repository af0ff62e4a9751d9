/*
 * Returns its callable descriptor unchanged, as ChainedMemberScope's selector for overridable
 * grouping.
 */
package scope.chained

import descriptors.CallableDescriptor

internal object CallableIdentity : (CallableDescriptor) -> CallableDescriptor {
    override fun invoke(p1: CallableDescriptor): CallableDescriptor {
        return p1
    }
}
