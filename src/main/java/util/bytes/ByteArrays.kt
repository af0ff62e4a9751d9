package util.bytes

/**
 * Copies [count] bytes of [src] starting at [srcPos] into [dst] at [dstPos] and returns [dst].
 */
public fun copyRange(
    src: ByteArray,
    srcPos: Int,
    dst: ByteArray,
    dstPos: Int,
    count: Int
): ByteArray = src.copyInto(
    destination = dst,
    destinationOffset = dstPos,
    startIndex = srcPos,
    endIndex = srcPos + count
)
