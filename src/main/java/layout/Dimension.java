/*
 * Static factories for size specs that use -1 for any axis not given. unset returns null, and
 * matchParent sets both axes to -1 with its flag set to true.
 */
package layout;

public class Dimension {
    protected Dimension() {}
    public static Dimension unset() { return null; }
    public static Dimension matchParent() { return new impl.DimensionImpl(-1, -1, true); }
    public static Dimension fixedWidth(int width) { return new impl.DimensionImpl(width, -1, false); }
    public static Dimension fixedHeight(int height) { return new impl.DimensionImpl(-1, height, false); }
}
