/*
 * Blurs bitmaps in place with the RenderScript intrinsic blur and draws the result with a
 * bitmap-filtering paint. The RenderScript context and blur script are created once in the
 * constructor. The output allocation is reused across blur calls and is recreated only when the
 * bitmap's width or height differs from cachedWidth and cachedHeight. release() destroys the
 * script, the context and any output allocation, so blur should not be called after it.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

@Deprecated
public class RenderScriptBlur implements BlurStrategy {
    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur blurScript;
    private Allocation outputAllocation;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * -1 never matches a real bitmap size, so the first blur call always creates the output
     * allocation.
     */
    private int cachedWidth = -1;
    private int cachedHeight = -1;

    public RenderScriptBlur(@NonNull Context context) {
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    private boolean sizeMatches(@NonNull Bitmap bitmap) {
        return bitmap.getHeight() == cachedHeight && bitmap.getWidth() == cachedWidth;
    }

    @Override
    public final void release() {
        blurScript.destroy();
        renderScript.destroy();
        if (outputAllocation != null) {
            outputAllocation.destroy();
        }
    }

    @NonNull
    @Override
    public Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void drawTo(@NonNull Canvas canvas, @NonNull Bitmap blurredBitmap) {
        canvas.drawBitmap(blurredBitmap, 0, 0, paint);
    }

    @Override
    public float getDefaultRadius() {
        return 6f;
    }

    @Override
    public Bitmap blur(@NonNull Bitmap bitmap, float blurRadius) {
        Allocation inputAllocation;

        inputAllocation = Allocation.createFromBitmap(renderScript, bitmap);

        // Example: after a 100x50 bitmap, another 100x50 bitmap reuses the allocation; a 100x60
        // one destroys it and creates a new one typed like the input.
        if (!sizeMatches(bitmap)) {
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            cachedWidth = bitmap.getWidth();
            cachedHeight = bitmap.getHeight();
        }

        blurScript.setRadius(blurRadius);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        // The blurred pixels overwrite the caller's bitmap, and that same bitmap is returned.
        outputAllocation.copyTo(bitmap);
        inputAllocation.destroy();

        return bitmap;
    }
}
