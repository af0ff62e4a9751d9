/*
 * Type context that also exposes the class descriptor it describes.
 */
package typecontext

import descriptors.ClassDescriptor

interface ClassDescribed : TypeContext {
    val classDescriptor: ClassDescriptor
}
