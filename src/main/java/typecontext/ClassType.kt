/*
 * Type context for a class, whose type is the descriptor's default type. Equality and hashing use
 * only the descriptor.
 */
package typecontext

import descriptors.ClassDescriptor
import types.SimpleType

open class ClassType(
    classDescriptor: ClassDescriptor,
    outer: ClassType?
): TypeContext, ClassDescribed {

    override val type: SimpleType
        get() = classDescriptor.defaultType

    private val root = outer ?: this

    final override val classDescriptor: ClassDescriptor = classDescriptor

    private val declarationDescriptor = classDescriptor

    /**
     * The outer class plays no part, so two ClassTypes with the same descriptor are equal; any
     * non-ClassType is unequal.
     */
    override fun equals(other: Any?): Boolean {
        val otherClass = other as? ClassType
        return classDescriptor == otherClass?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }

}
