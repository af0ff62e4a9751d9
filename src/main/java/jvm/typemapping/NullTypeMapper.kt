/*
 * A TypeMapper that maps nothing: every lookup returns null and recording does nothing. Only
 * intersection creation differs: it throws.
 */
package jvm.typemapping

import app.type.model.KotlinType
import jvm.descriptors.Element

object NullTypeMapper : TypeMapper<CancelBonusEvent> {
    override fun preprocessType(kotlinType: KotlinType): KotlinType? = null

    override fun getClassInternalName(classDescriptor: Element): String? {
        return null
    }

    /**
     * Throwing rather than returning a type makes any caller that reaches this with intersection
     * types fail at once, listing the offending types in the message.
     */
    override fun createIntersectionType(types: Collection<KotlinType>): KotlinType {
        throw AssertionError("There should be no intersection type in existing descriptors, but found: ${types.joinToString()}")
    }

    override fun getPredefinedInternalName(classDescriptor: Element): String? = null

    override fun recordTypeDescriptor(kotlinType: KotlinType, descriptor: Element) {
    }

    override fun getPredefinedTypeFor(classDescriptor: Element): CancelBonusEvent? {
        return null
    }
}
