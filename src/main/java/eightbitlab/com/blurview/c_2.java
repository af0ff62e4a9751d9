/*
 * Keeps a blurred copy of the content behind a BlurView. Before each draw pass, a pre-draw
 * listener on the root view redraws the root into a small bitmap, offset so that the blur view's
 * area fills it, and hands the bitmap to the BlurStrategy. d then scales the result back up to the
 * view's size and paints the overlay color on top. g creates the bitmap and canvas and sets l; a
 * clears l; i and d do nothing unless both k and l are true.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import app.blur.BitmapCanvas;
import app.blur.BlurConfigurator;
import app.blur.BlurStrategy;

/**
 * Class responsible for blurring blurView's content and displaying the result.
 */
final class c_2 implements a_2 {
    final BlurView e;
    private final ViewGroup g;
    private final BlurStrategy b;
    private Bitmap d;
    private Drawable m;
    private BitmapCanvas c;
    private boolean l;
    private int f;
    private float a = 16.0F;
    private final int[] h = new int[2];
    private final int[] i = new int[2];
    private final ViewTreeObserver.OnPreDrawListener j =
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    c_2.this.i();
                    return true;
                }
            };
    private boolean k = true;

    c_2(@NonNull BlurView blurView, @NonNull ViewGroup rootView, int overlayColor, BlurStrategy algorithm) {
        this.g = rootView;
        this.e = blurView;
        this.f = overlayColor;
        this.b = algorithm;

        // d_2 builds its software fallback from a Context when the canvas has no hardware
        // acceleration, so the context is handed over before any drawing.
        if (algorithm instanceof d_2) {
            ((d_2) algorithm).g(blurView.getContext());
        }

        // Uses the size from the last measure pass, which is zero if the view has not been
        // measured yet; c rebuilds later with the current measured size.
        g(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
    }


    /**
     * Call {@link BlurStrategy#blur(Bitmap, float)} and update the canvas bitmap if needed
     */
    private void f() {
        d = b.blur(d, a);

        // When the strategy reports false from isAvailable, the bitmap it returns may be a
        // different object, so the canvas is rebound to it. d_2 reports true and blurs at draw
        // time instead.
        if (!b.isAvailable()) {
            c.setBitmap(d);
        }
    }

    /**
     * Create the downscaled bitmap for the given view size and draw the first blurred frame.
     *
     * @param width
     * @param height
     */
    void g(int width, int height) {
        setEnabled(true);

        e_2 scaler = new e_2(b.getDefaultRadius());

        // When the scaler rejects the size, the view is told not to draw and no bitmap is made, so
        // d, c and l keep whatever they held before.
        if (scaler.b(width, height)) {
            e.setWillNotDraw(true);
            return;
        } else {
            e.setWillNotDraw(false);
        }

        e_2.a_2 size = scaler.d(width, height);

        final int scaledWidth = size.a;
        final int scaledHeight = size.b;

        d = Bitmap
                        .createBitmap(scaledWidth, scaledHeight,
                                b.getConfig());
        c = new BitmapCanvas(d);

        l = true;
        i();
    }

    /**
     * Method that calculates and processes blur on downscaled bitmap.
     */
    void i() {
        if (!k || !l) {
            return;
        }

        if (m == null) {
            //Clear canvas
            d.eraseColor(Color.TRANSPARENT);
        } else {
            //Draw background drawable if any
            m.draw(c);
        }

        // save and the restore below keep h's transform out of later frames, since the same canvas
        // is reused every time.
        c.save();

        h();
        // Drawing the whole root also draws the blur view into this canvas; d recognises the
        // BitmapCanvas and returns false so that it does not paint its own result into the source.
        g.draw(c);
        c.restore();

        f();
    }

    private void h() {
        g.getLocationOnScreen(h);
        e.getLocationOnScreen(i);

        int left = i[0] - h[0];
        int top = i[1] - h[1];

        // Example: a 600x200 blur view placed 300 px below the root's top, with a 150x50 bitmap.
        // Both factors are 4, translateY is -300/4 = -75, and the scale is 0.25. Root y 300 maps
        // to -75 + 75 = 0, and y 500 maps to 50, the bitmap's bottom edge.
        float scaleFactor = (float) e.getHeight() / (float) d.getHeight();

        float scaleFactorW = (float) e.getWidth() / (float) d.getWidth();

        float translateX = -left / scaleFactorW;
        float translateY = -top / scaleFactor;

        c.translate(translateX, translateY);

        float scaleW = 1 / scaleFactorW;
        float scaleH = 1 / scaleFactor;

        c.scale(scaleW, scaleH);
    }

    /**
     * Stop auto update and release allocated memory.
     */
    @Override
    public void a() {
        setEnabled(false);
        b.release();
        l = false;
    }

    @Override
    public void c() {
        g(this.e.getMeasuredWidth(), this.e.getMeasuredHeight());
    }

    @Override
    public boolean d(Canvas canvas) {
        if (!k || !l) {
            return true;
        }

        if (canvas instanceof BitmapCanvas) {
            // Do not draw into our own blur canvas
            return false;
        }

        float scaleFactor = (float) e.getHeight() / (float) d.getHeight();
        float scaleFactorW = (float) e.getWidth() / (float) d.getWidth();

        canvas.save();


        // Scales the small bitmap up by the same factors h used to shrink it, so that it covers
        // the whole view.
        canvas.scale(scaleFactorW, scaleFactor);
        b.drawTo(canvas, d);
        canvas.restore();

        // The overlay is drawn after restore, so it fills the canvas clip without the scale
        // applied.
        if (f != Color.TRANSPARENT) {
            canvas.drawColor(f);
        }

        return true;
    }

    @Override
    public BlurConfigurator setRadius(float radius) {
        this.a = radius;

        return this;
    }
    @Override
    public BlurConfigurator setEnabled(boolean enabled) {
        // Remove pre draw listener
        g.getViewTreeObserver()
                .removeOnPreDrawListener(j);
        // The listener is always removed first, so enabling twice never registers it twice.
        if (enabled) {
            g.getViewTreeObserver()
                    .addOnPreDrawListener(j);
        }

        return this;
    }
}
