/*
 * Blurs by recording the bitmap into a RenderNode and attaching a blur RenderEffect, so the
 * bitmap's pixels are left as they are and the blur is applied only when the node is drawn to a
 * hardware-accelerated canvas. Other canvases fall back to a RenderScriptBlur, created on first
 * need from the context passed to g.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import app.blur.BlurStrategy;
import app.blur.RenderNodeFactory;
import app.blur.RenderScriptBlur;

/**
 * {@link BlurStrategy} implementation that blurs with a {@link RenderNode} and a {@link RenderEffect}.
 * <p>
 * On a canvas without hardware acceleration it falls back to another blur algorithm.
 */
public class d_2 implements BlurStrategy {
    private final RenderNode a = RenderNodeFactory.createRenderNode("BlurViewNode");
    private int c;
    private int b;
    private Context f;
    private float d = 1f;
    public BlurStrategy e;

    @Override
    public Bitmap blur(@NonNull Bitmap bitmap, float blurRadius) {
        // The radius is stored for the software path in drawTo, which blurs with the last radius
        // given here.
        this.d = blurRadius;

        // Node bounds are reset only when the size changes; the first call always resets them,
        // since the cached width and height start at 0.
        if (bitmap.getHeight() != b || bitmap.getWidth() != c) {
            //Update renderNode with new bitmap size
            b = bitmap.getHeight();
            c = bitmap.getWidth();
            a.setPosition(0, 0, c, b);
        }

        //Render bitmap to renderNode
        RecordingCanvas canvas = a.beginRecording();
        canvas.drawBitmap(bitmap, 0, 0, null);
        a.endRecording();

        // MIRROR tiling samples mirrored pixels beyond the edges, so the borders do not fade to
        // transparent.
        RenderEffect effect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR);
        a.setRenderEffect(effect);
        // Returns the input unchanged, and because isAvailable returns true, c_2 keeps its canvas
        // on this same bitmap.
        return bitmap;
    }

    @Override
    public void release() {
        a.discardDisplayList();

        if (e != null) {
            e.release();
        }
    }

    @Override
    public float getDefaultRadius() {
        return 6.0F;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @NonNull
    @Override
    public Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public void drawTo(@NonNull Canvas canvas, @NonNull Bitmap bitmap) {
        if (canvas.isHardwareAccelerated()) {
            canvas.drawRenderNode(a);
        } else {
            if (e == null) {
                e = new RenderScriptBlur(f);
            }
            e.blur(bitmap, d);
            e.drawTo(canvas, bitmap);
        }
    }

    void g(@NonNull Context context) {
        this.f = context;
    }
}
