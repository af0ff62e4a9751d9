package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.blur.BlurConfigurator;

/**
 * A frame that shows, blurred, whatever its root view draws under it. Until {@link #attach} gives
 * it a root it blurs nothing; the blur follows the root on every frame while the view is attached
 * to a window.
 */
public class BlurView extends FrameLayout {

    a_2 a = new b_2();

    public BlurView(@NonNull Context context) {
        super(context);
    }

    public BlurView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // The controller draws the blurred frame first and says whether the children may follow.
        if (a.d(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a.c();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The blur strategy draws through render nodes, which need a hardware canvas.
        if (isHardwareAccelerated()) {
            a.setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        a.setEnabled(false);
    }

    /**
     * Blurs the content of rootView under this view from now on, releasing any earlier blur.
     */
    public BlurConfigurator attach(@NonNull ViewGroup rootView) {
        a.a();
        a = new c_2(this, rootView, Color.TRANSPARENT, new d_2());
        return a;
    }
}
