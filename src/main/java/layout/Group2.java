/*
 * Abstract group with methods that change its size; none returns null, and of wraps the given
 * sinks in a GroupImpl.
 */
package layout;

public abstract class Group2 {
    protected Group2() {}
    public static Group2 none() { return null; }
    public static Group2 of(Sink... sinks) { return new impl.GroupImpl(sinks); }
    public abstract Group2 withWidth(int width);
    public abstract Group2 withHeight(int height);
    public abstract Group2 unwrap();
}
