/*
 * Factory functions that check a serial name and kind, run a builder lambda on a
 * ClassSerialDescriptorBuilder, and pass its element count and the type parameters to
 * SerialDescriptorImpl. @PublishedApi lets public inline code call these internal functions, and
 * the two inline factories inline their lambdas at the call site.
 */
package serial.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PrimitiveDescriptorSafe

@PublishedApi
internal fun primitiveDescriptor(serialName: String, kind: PrimitiveKind): SerialDescriptor {
    // Each factory rejects empty or whitespace-only names with IllegalArgumentException.
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    return PrimitiveDescriptorSafe(serialName, kind)
}

@PublishedApi
internal inline fun classDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName).apply(builderAction)
    // The element count is read from elementNames after builderAction has run, so elements added
    // by the lambda are counted.
    return SerialDescriptorImpl(
        serialName,
        StructureKind.CLASS,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}

@PublishedApi
internal inline fun structureDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit = {}
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // Classes must go through classDescriptor, which fixes the kind to CLASS.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName).apply(builder)
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}
