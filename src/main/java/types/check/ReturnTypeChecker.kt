package types.check

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

sealed class ReturnTypeChecker(
    private val typeName: String,
    private val typeResolver: BuiltIns.() -> KotlinType
) : TypeChecker {
    /**
     * Used as the rule's message, e.g. "must return Unit".
     */
    override val description = "must return $typeName"

    override fun isValid(functionDescriptor: FunctionDescriptor): Boolean {
        val builtIns = getBuiltIns(functionDescriptor)
        // Matches only when equal to the built-in type resolved from this descriptor's own
        // BuiltIns, so the result depends on KotlinType equality.
        return functionDescriptor.returnType == typeResolver(builtIns)
    }

    object UnitReturnType : ReturnTypeChecker("Unit", BuiltIns::getUnitType)
    object IntReturnType : ReturnTypeChecker("Int", BuiltIns::getIntType)

    object BooleanReturnType : ReturnTypeChecker("Boolean", BuiltIns::getBooleanType)
}
