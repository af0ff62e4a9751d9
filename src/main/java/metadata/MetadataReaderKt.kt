/*
 * Reads a binary metadata stream as a version header followed by a package protobuf. The protobuf
 * is parsed only when the header is compatible with MetadataVersion.LATEST.
 */
package metadata

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf

/**
 * The use block closes the stream on return or exception. The version is read first because its
 * ints precede the protobuf bytes in the stream.
 */
fun InputStream.readVersionAndProto(): Pair<PackageFragment?, MetadataVersion> = use { input ->
    val version = MetadataVersion.read(input)
    val packageProto = when {
        version.isCompatible -> {
            // A registry with the built-ins extensions lets the parser recognise those extension
            // fields.
            val registry = ExtensionRegistryLite.newInstance()
            BuiltInsProtoBuf.registerAllExtensions(registry)
            PackageFragment.parseFrom(input, registry)
        }

        else -> null
    }
    // The pair always carries the version, even when the proto is null.
    packageProto to version
}
