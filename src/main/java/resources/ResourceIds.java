/*
 * Holds two resource ids as public, mutable static int fields.
 */
package resources;

public final class ResourceIds {
    public static int firstResourceId = 2131558643;
    public static int secondResourceId = 2131558793;
}
