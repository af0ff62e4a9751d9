package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * Interface for blur strategy implementation.
 */
public interface BlurStrategy {

    /**
     * Does the cleanup.
     */
    void release();

    /**
     * Returns bitmap config for blur viewData.
     */
    @NonNull
    Bitmap.Config getConfig();

    /**
     * Reports whether this strategy can run on the current device; RenderScriptBlur always returns
     * true.
     */
    boolean isAvailable();

    /**
     * Must draw blurred version to the canvas.
     *
     * @param blurredBitmap blurred bitmap version.
     */
    void drawTo(@NonNull Canvas canvas, @NonNull Bitmap blurredBitmap);

    /**
     * Default blur radius.
     */
    float getDefaultRadius();

    /**
     * Must return blurred bitmap
     */
    Bitmap blur(@NonNull Bitmap bitmap, float blurRadius);
}
