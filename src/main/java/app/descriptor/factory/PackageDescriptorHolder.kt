/*
 * Declares a descriptor type that also exposes a package fragment through a read-only property.
 */
package app.descriptor.factory

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as Descriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as PackageFragment

interface PackageDescriptorHolder : Descriptor {
    val packageFragment: PackageFragment
}
