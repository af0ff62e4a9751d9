/*
 * Returns its property descriptor unchanged, typed as CallableDescriptor, for ChainedMemberScope's
 * property filtering.
 */
package scope.chained

import descriptors.CallableDescriptor
import descriptors.PropertyDescriptor

internal object PropertyIdentity : (PropertyDescriptor) -> CallableDescriptor {
    override fun invoke(p1: PropertyDescriptor): CallableDescriptor {
        return p1
    }
}
