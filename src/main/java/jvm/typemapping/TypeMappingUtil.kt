/*
 * Maps a type to a factory-built representation, handling primitives, primitive arrays and classes
 * with a Java counterpart, and returning null for anything else.
 */
package jvm.typemapping

import app.type.model.TypeMarker
import app.type.model.TypeSystemContext
import builtins.fallback.JavaToKotlinClassMap
import jvm.names.JvmClassName
import jvm.names.JvmPrimitiveType
import jvm.types.TypeUtils

/**
 * Boxing happens only when requested; otherwise the primitive passes through unchanged.
 */
fun <T : Any> TypeFactory<T>.mapIfPrimitive(possiblyPrimitiveType: T, mustBeBoxed: Boolean) = if (mustBeBoxed) boxType(possiblyPrimitiveType) else possiblyPrimitiveType

fun <T : Any> TypeSystemContext.mapType(type: TypeMarker, typeFactory: TypeFactory<T>, mode: TypeMappingMode): T? {
    val typeConstructor = typeConstructor(type)
    if (!isMappableTypeConstructor(typeConstructor)) {
        return null
    }

    getPrimitiveType(typeConstructor)?.let {
        return typeFactory.mapIfPrimitive(
            typeFactory.createPrimitiveType(it),
            isNullableType(type) || TypeUtils.isDefinitelyNotNull(this, type)
        )
    }
    // Primitive arrays become an array descriptor: "[" followed by the element type's JVM
    // descriptor.
    getPrimitiveArrayType(typeConstructor)?.let {
        return typeFactory.createFromString("[" + JvmPrimitiveType.get(it).desc)
    }

    if (isClassTypeConstructor(typeConstructor)) {
        val classId = getClassId(typeConstructor)
        val mappedJavaClassId = classId?.let { JavaToKotlinClassMap.mapKotlinToJava(it) }
        if (mappedJavaClassId != null) {
            // Outside definitions, classes whose Java counterpart appears in the mutability
            // mappings are left unmapped and yield null.
            if (!mode.isForDefinition && JavaToKotlinClassMap.mutabilityMappings.any { it.javaClassId == mappedJavaClassId }) {
                return null
            }
            // Other mapped classes become object types named by the Java class's internal name;
            // classes without a Java counterpart fall through to null.
            return typeFactory.createObjectType(JvmClassName.byClassId(mappedJavaClassId).internalName)
        }
    }

    return null
}
