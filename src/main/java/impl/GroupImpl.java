package impl;

import layout.Group2;
import layout.Sink;

/**
 * A group of sinks with an optional fixed width and height (-1 when not fixed).
 */
public final class GroupImpl extends Group2 {
    private final Sink[] sinks;
    private final int width;
    private final int height;

    public GroupImpl(Sink... sinks) {
        this(sinks, -1, -1);
    }

    private GroupImpl(Sink[] sinks, int width, int height) {
        this.sinks = sinks;
        this.width = width;
        this.height = height;
    }

    @Override
    public Group2 withWidth(int width) {
        return new GroupImpl(sinks, width, height);
    }

    @Override
    public Group2 withHeight(int height) {
        return new GroupImpl(sinks, width, height);
    }

    /** The same sinks without the fixed width and height. */
    @Override
    public Group2 unwrap() {
        return new GroupImpl(sinks);
    }
}
