package types.check

import builtins.BuiltIns
import descriptors.FunctionSignature
import descriptorutil.builtIns
import typesystem.AppType

sealed class ReturnTypeChecker(
    private val typeName: String,
    private val typeResolver: BuiltIns.() -> AppType
) : TypeChecker {
    /**
     * Used as the rule's message, e.g. "must return Unit".
     */
    override val description = "must return $typeName"

    override fun isValid(functionDescriptor: FunctionSignature): Boolean {
        val builtIns = functionDescriptor.builtIns
        // Matches only when equal to the built-in type resolved from this descriptor's own
        // BuiltIns, so the result depends on AppType equality.
        return functionDescriptor.returnType == typeResolver(builtIns)
    }

    object UnitReturnType : ReturnTypeChecker("Unit", BuiltIns::unitType)
    object IntReturnType : ReturnTypeChecker("Int", BuiltIns::intType)

    object BooleanReturnType : ReturnTypeChecker("Boolean", BuiltIns::booleanType)
}
