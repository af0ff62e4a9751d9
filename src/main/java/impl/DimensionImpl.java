package impl;

import layout.Dimension;

/**
 * A fixed dimension; -1 marks a side that is not fixed, and matchParent fills the parent on both.
 */
public final class DimensionImpl extends Dimension {
    private final int width;
    private final int height;
    private final boolean matchParent;

    public DimensionImpl(int width, int height, boolean matchParent) {
        this.width = width;
        this.height = height;
        this.matchParent = matchParent;
    }
}
