package serial.descriptors

// Serial descriptor kind

/**
 * [StructureKind] describes structured types,
 * namely classes, lists, maps and objects.
 * Represents [SerialKind] that holds multiple (0..N) child elements.
 */
public sealed class StructureKind : SerialKind() {
    /**
     * [StructureKind] corresponding to the arbitrary classes.
     * Such class is composite, and has `N` typed and named elements (properties),
     * consuming some referenced [SerialDescriptor]
     */
    public object CLASS : StructureKind()

    /**
     * [StructureKind] corresponding to the stdlib [List] values.
     * All lists are homogeneous so such class contains only one child [SerialDescriptor].
     */
    public object LIST : StructureKind()

    /**
     * Synthetic [StructureKind] that models stdlib [Map] values as zipped list of not nullable key-value pairs.
     * Keys with even indices correspond to keys of the map,
     * values with odd indices correspond to and values for the preceding value.
     */
    public object MAP : StructureKind()

    /**
     * Corresponds to Kotlin's objects.
     */
    public object OBJECT : StructureKind()
}
