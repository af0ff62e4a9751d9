package app.descriptor.factory

import app.descriptor.core.FqName
import app.descriptor.core.Key
import app.descriptor.core.ModuleDescriptor
import app.descriptor.core.PackageViewDescriptor
import app.descriptor.core.PackageViewDescriptorImpl
import app.thread.StorageManager

interface PackageViewDescriptorFactory {

    fun createPackageViewDescriptor(
        module: ModuleDescriptor,
        fqName: FqName,
        storageManager: StorageManager
    ): PackageViewDescriptor

    companion object {
        /**
         * The key under which a custom factory is looked up. The text must stay stable for any
         * lookups made by name.
         */
        val factoryKey: Key<PackageViewDescriptorFactory> = Key("PackageViewDescriptorFactory")
    }

    /**
     * Stateless singleton that builds a plain PackageViewDescriptorImpl for each call. It does not
     * cache, so any reuse depends on the caller or the storage manager.
     */
    object DefaultPackageViewDescriptorFactory : PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(
            module: ModuleDescriptor,
            fqName: FqName,
            storageManager: StorageManager
        ): PackageViewDescriptor {
            return PackageViewDescriptorImpl(module, fqName, storageManager)
        }
    }
}
