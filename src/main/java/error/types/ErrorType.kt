package error.types

import app.type.model.KotlinType
import app.type.model.TypeConstructor
import builtins.BuiltIns
import builtins.DefaultBuiltIns
import descriptors.DeclarationDescriptor
import descriptors.TypeParameter
import refinement.TypeRefiner

/**
 * Error type constructor: no parameters or supertypes, not denotable, and its descriptor is the
 * error class from ErrorUtils.
 */
class ErrorType(
    val kind: ErrorScopeKind,
    private vararg val formatParams: String
) : TypeConstructor {
    // The kind's message is filled with the parameters, then wrapped in the error type's own format.
    private val message: String = FieldsHelper.ERROR_TYPE.debugText
        .format(kind.debugMessage.format(*formatParams))

    override fun getParameters(): List<TypeParameter> = emptyList()

    override fun getSupertypes(): Collection<KotlinType> = emptyList()

    override fun isDenotable(): Boolean = false

    override fun getDeclarationDescriptor(): DeclarationDescriptor = ErrorUtils.getErrorClass()

    override fun getBuiltIns(): BuiltIns = DefaultBuiltIns.Companion.getInstance()

    /**
     * An error type has nothing to refine, so the same instance is returned.
     */
    override fun refine(kotlinTypeRefiner: TypeRefiner): TypeConstructor {
        return this
    }

    /**
     * Throws ArrayIndexOutOfBoundsException if index is outside the constructor parameters.
     */
    fun getFormatParam(index: Int): String = formatParams[index]

    override fun toString(): String {
        return message
    }
}
