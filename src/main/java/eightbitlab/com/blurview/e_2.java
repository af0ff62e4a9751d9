package eightbitlab.com.blurview;

/**
 * Works out the size of the downscaled bitmap the blur is drawn into: the view's size divided by
 * the scale factor, its width rounded up to a multiple of 64 so the bitmap's rows meet the stride
 * the blur needs, and the height scaled by the same ratio.
 */
class e_2 {

    private static final int ROUNDING_VALUE = 64;

    private final float scaleFactor;

    e_2(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    /**
     * The downscaled size of a view of the given size.
     */
    a_2 d(int width, int height) {
        int scaledWidth = roundSize(downscaleSize(width));
        float roundingScaleFactor = (float) width / scaledWidth;
        int scaledHeight = (int) Math.ceil(height / roundingScaleFactor);
        return new a_2(scaledWidth, scaledHeight);
    }

    /**
     * Whether a view of the given size downscales to nothing in either direction.
     */
    boolean b(int width, int height) {
        return downscaleSize(height) == 0 || downscaleSize(width) == 0;
    }

    private int roundSize(int value) {
        if (value % ROUNDING_VALUE == 0) {
            return value;
        }
        return value - (value % ROUNDING_VALUE) + ROUNDING_VALUE;
    }

    private int downscaleSize(float value) {
        return (int) Math.ceil(value / scaleFactor);
    }

    /**
     * A downscaled size: width and height in pixels.
     */
    static class a_2 {
        final int a;
        final int b;

        a_2(int width, int height) {
            this.a = width;
            this.b = height;
        }
    }
}
