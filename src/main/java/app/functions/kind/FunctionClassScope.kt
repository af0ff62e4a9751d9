package app.functions.kind

import scope.chained.ChainedScope
import app.thread.StorageManager
import descriptors.FunctionMember
import org.jetbrains.kotlin.builtins.functions.FunctionClassDescriptor
import app.functions.kind.FunctionTypeKind as LibraryFunctionTypeKind

class FunctionClassScope(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
    ChainedScope(storageManager, containingClass) {

    override fun computeContributedDescriptors(): List<FunctionMember> {
        val containingClass = containingClass as FunctionClassDescriptor
        // Only Function and SuspendFunction contribute one member, and the flag is true only for
        // SuspendFunction. Every other kind contributes an empty list.
        return when (containingClass.functionTypeKind) {
            LibraryFunctionTypeKind.Function -> listOf(Element.create(containingClass, false))
            LibraryFunctionTypeKind.SuspendFunction -> listOf(Element.create(containingClass, true))
            else -> emptyList()
        }
    }
}
