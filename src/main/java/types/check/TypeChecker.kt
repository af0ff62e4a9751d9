package types.check

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * A rule a function's signature must meet; [description] says what it asks for.
 */
interface TypeChecker {
    val description: String

    fun isValid(functionDescriptor: FunctionDescriptor): Boolean
}
