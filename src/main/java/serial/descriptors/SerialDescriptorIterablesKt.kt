/*
 * Exposes a descriptor's element descriptors as an Iterable; each iterator() call starts a fresh
 * DescriptorElementIterator, so it can be walked more than once.
 */
package serial.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

public fun SerialDescriptor.elementDescriptors(): Iterable<SerialDescriptor> =
    object : Iterable<SerialDescriptor> {
        override fun iterator(): Iterator<SerialDescriptor> = DescriptorElementIterator(this@elementDescriptors)
    }
