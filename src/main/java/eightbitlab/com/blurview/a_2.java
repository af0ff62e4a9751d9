package eightbitlab.com.blurview;

import android.graphics.Canvas;

import app.blur.BlurConfigurator;

/**
 * Blur controller contract; b_2 does nothing, c_2 blurs through a BlurStrategy.
 */
interface a_2 extends BlurConfigurator {

    /**
     * Release allocated resources
     */
    void a();

    /**
     * Rebuild the blur after the view size changed
     */
    void c();

    /**
     * Draw the blurred content to {@code canvas}
     *
     * @return false if the canvas must not be drawn to
     */
    boolean d(Canvas canvas);
}
