/*
 * Describes a class whose single declared function is a public, open clone method returning the
 * built-ins Any type. The function list is built inside computeDeclaredFunctions, with the
 * receiver and the built-ins lookup both taken from containingClass.
 */
package builtins.fallback

import annotations.Annotations
import app.thread.BonusRepository
import descriptors.CallableMemberDescriptor
import descriptors.Element
import descriptors.Modality
import descriptors.SimpleFunctionDescriptor
import descriptors.SourceElement
import descriptors.Visibilities
import impl.SimpleFunctionDescriptorImpl
import name.Name
import resolve.DescriptorUtils
import scope.chained.ClassDescriptorBase

class CloneClassDescriptor(storageManager: BonusRepository, containingClass: Element) :
    ClassDescriptorBase(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<SimpleFunctionDescriptor> {
        val functionDescriptor = SimpleFunctionDescriptorImpl.create(
            containingClass,
            Annotations.EMPTY, cloneName, CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE,
        )

        // The empty lists give clone no parameters of any kind, and the null first argument leaves
        // it without an extension receiver.
        functionDescriptor.initialize(
            null,
            containingClass.thisAsReceiverParameter,
            emptyList(),
            emptyList(),
            emptyList(),
            DescriptorUtils.getBuiltIns(containingClass).anyType,
            Modality.OPEN,
            Visibilities.PUBLIC,
        )

        return listOf(functionDescriptor)
    }

    companion object {
        /**
         * Created once in the companion and reused by every descriptor this class builds.
         */
        val cloneName: Name = Name.identifier("clone")
    }
}
