/*
 * Implements a reflection-internal TypeConstructor for an error type that has no type parameters
 * or supertypes and cannot be denoted. Its declaration and built-ins come from the shared error
 * class and error module in ErrorUtils. Its text is fixed once at construction from the kind and
 * the format parameters.
 */
package error.types

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as TypeRefiner
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

class ErrorType(
    val kind: ErrorTypeKind,
    private vararg val formatParams: String
) : TypeConstructor {
    // The kind's message is filled with the parameters, then wrapped in the error type's own format.
    private val message: String = ErrorEntity.ERROR_TYPE.debugText
        .format(kind.debugMessage.format(*formatParams))

    override fun getParameters(): List<TypeParameter> = emptyList()

    override fun getSupertypes(): Collection<KotlinType> = emptyList()

    override fun isDenotable(): Boolean = false

    override fun getDeclarationDescriptor(): ClassifierDescriptor = ErrorUtils.INSTANCE.errorClass

    override fun getBuiltIns(): BuiltIns = ErrorUtils.INSTANCE.errorModule.builtIns

    /**
     * Refinement leaves an error type unchanged, so the same instance comes back.
     */
    override fun refine(kotlinTypeRefiner: TypeRefiner): TypeConstructor {
        return this
    }

    /**
     * The index must fall within the varargs given at construction, or the array access throws.
     */
    fun getFormatParam(index: Int): String = formatParams[index]

    /**
     * Returns the message computed at construction instead of formatting again on each call.
     */
    override fun toString(): String {
        return message
    }
}
