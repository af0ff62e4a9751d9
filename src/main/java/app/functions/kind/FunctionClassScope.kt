/*
 * Builds the member functions of a function class: plain and suspend function kinds each get
 * exactly one invoke function from the library factory, and every other kind gets none.
 */
package app.functions.kind

import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor.Factory
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind as LibraryFunctionTypeKind

class FunctionClassScope(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
    GivenFunctionsMemberScope(storageManager, containingClass) {

    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The constructor only accepts a FunctionClassDescriptor, so this cast of the inherited
        // property holds and exposes functionTypeKind.
        val containingClass = containingClass as FunctionClassDescriptor
        return when (containingClass.functionTypeKind) {
            LibraryFunctionTypeKind.Function.INSTANCE -> listOf(Factory.create(containingClass, false))
            // The second argument marks the created invoke as suspending; it is true only for this
            // kind.
            LibraryFunctionTypeKind.SuspendFunction.INSTANCE -> listOf(Factory.create(containingClass, true))
            else -> emptyList()
        }
    }
}
