/*
 * Acts as a blur controller that does nothing. The setters ignore their values and return this for
 * chaining, and d always returns true, which allows drawing to the canvas.
 */
package eightbitlab.com.blurview;

import android.graphics.Canvas;

import app.blur.BlurConfigurator;

/**
 * Implementation of {@link a_2} that does not blur anything
 */
class b_2 implements a_2 {
    @Override
    public void a() {
    }

    @Override
    public BlurConfigurator setEnabled(boolean enabled) {
        return this;
    }

    @Override
    public void c() {
    }

    @Override
    public boolean d(Canvas canvas) {
        return true;
    }

    @Override
    public BlurConfigurator setRadius(float radius) {
        return this;
    }
}
