/*
 * Defines how a package view descriptor is built from a module, a fully qualified package name and
 * a storage manager. A capability key typed to this interface is declared in the companion, and a
 * default singleton implementation hands every call to the lazy package view implementation.
 */
package app.descriptor.factory

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl as ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl as PackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

interface PackageViewDescriptorFactory {

    fun createPackageViewDescriptor(
        module: ModuleDescriptor,
        fqName: FqName,
        storageManager: StorageManager
    ): PackageViewDescriptor

    companion object {
        /**
         * The type parameter means any value stored or read under this key is a
         * PackageViewDescriptorFactory.
         */
        val factoryKey: ModuleCapability<PackageViewDescriptorFactory> = ModuleCapability("PackageViewDescriptorFactory")
    }

    object DefaultPackageViewDescriptorFactory : PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(
            module: ModuleDescriptor,
            fqName: FqName,
            storageManager: StorageManager
        ): PackageViewDescriptor {
            // Arguments pass straight through in the same order, with no lookup or caching here.
            return PackageViewDescriptorImpl(module, fqName, storageManager)
        }
    }
}
