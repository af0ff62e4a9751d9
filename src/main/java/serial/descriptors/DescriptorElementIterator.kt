/*
 * Walks a descriptor's child element descriptors in index order by counting down the elements
 * left, so three elements come back as indices 0, 1, 2.
 */
package serial.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

internal class DescriptorElementIterator(private val descriptor: SerialDescriptor) : Iterator<SerialDescriptor> {
    private var remaining: Int = descriptor.elementsCount

    override fun hasNext(): Boolean = remaining > 0

    override fun next(): SerialDescriptor {
        // Callers must check that hasNext() is true first; the index is taken before remaining is
        // decremented.
        val index = descriptor.elementsCount - remaining--
        return descriptor.getElementDescriptor(index)
    }
}
