package app.descriptor.factory

import app.descriptor.core.Descriptor
import app.descriptor.core.PackageFragment

/**
 * A descriptor that exposes the package fragment it belongs to.
 */
interface PackageDescriptorHolder : Descriptor {
    val packageFragment: PackageFragment
}
