/*
 * Merges the member scopes of several types into one scope and reduces the functions, properties
 * and callable descriptors it returns to the most specific member of each overridable group. The
 * factory returns the plain composite scope when there is at most one member scope, and wraps it
 * only when filtering can matter. Each lookup asks the composite scope through super and then
 * filters the result with OverridingUtil.
 */
package scope.chained

import descriptors.CallableDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import lookup.LookupLocation
import names.Name
import resolve.OverridingUtil
import types.KotlinType
import util.SmartSetFactory

/**
 * Wraps the combined member scope of several types and keeps only the most
 * specific member of each overridable group.
 *
 * @see ChainedMemberScope.createChainedMemberScope
 */
class ChainedMemberScope private constructor(
    private val message: String,
    private val scopes: MemberScope
) : AbstractMemberScope() {

    companion object {

        @JvmStatic
        fun createChainedMemberScope(
            message: String,
            types: Collection<KotlinType>
        ): MemberScope {
            val set = SmartSetFactory.create(types.map { it.memberScope })
            val scopes = CompositeMemberScope.createMemberScope(message, set)
            // at most one member scope: use it without filtering
            if (set.size <= 1) {
                return scopes
            }
            return ChainedMemberScope(message, scopes)
        }
    }

    override fun getContributedFunctions(
        name: Name,
        location: LookupLocation
    ): Collection<FunctionDescriptor> =
        OverridingUtil.selectMostSpecificInEachOverridableGroup(
          super.getContributedFunctions(name, location), FunctionIdentity
        )


    override fun getContributedVariables(
        name: Name,
        location: LookupLocation
    ): Collection<PropertyDescriptor> =
        OverridingUtil.selectMostSpecificInEachOverridableGroup(
          super.getContributedVariables(name, location), PropertyIdentity
        )

    @Suppress("UNCHECKED_CAST")
    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {

        // Only callables take part in override grouping; other descriptors are added after them
        // unchanged.
        val (callables, other) = super.getContributedDescriptors(kindFilter, nameFilter).partition { it is CallableDescriptor }

        // The unchecked cast holds because the partition put only CallableDescriptor values into
        // callables.
        return OverridingUtil.selectMostSpecificInEachOverridableGroup(
          callables as Collection<CallableDescriptor>, CallableIdentity
        ) + other
    }

    /**
     * Hands the composite scope to the base class, which answers the super calls above.
     */
    override fun getScopes(): MemberScope = scopes
}
