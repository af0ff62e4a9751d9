/*
 * Declares the hooks a type mapper supplies: predefined lookups, type preprocessing, intersection
 * creation and type recording; covariant T lets implementations narrow the predefined type.
 */
package jvm.typemapping

import app.type.model.KotlinType
import jvm.descriptors.Element

interface TypeMapper<out T : Any> {
    fun getPredefinedTypeFor(classDescriptor: Element): T?

    fun getPredefinedInternalName(classDescriptor: Element): String?

    fun preprocessType(kotlinType: KotlinType): KotlinType?
    fun getClassInternalName(typeDescriptor: Element): String?

    fun createIntersectionType(intersectedTypes: Collection<KotlinType>): KotlinType

    fun recordTypeDescriptor(type: KotlinType, typeDescriptor: Element)
}
