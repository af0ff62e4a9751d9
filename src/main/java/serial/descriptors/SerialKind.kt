package serial.descriptors

/**
 * General kind of the serialized element.
 */
public sealed class SerialKind {
    /**
     * Kinds with equal simple names hash equally, matching toString.
     */
    override fun hashCode(): Int = this.toString().hashCode()
    override fun toString(): String = this::class.simpleName!!

    public object EnumKind : SerialKind()

    public object ContextualKind : SerialKind()
}
