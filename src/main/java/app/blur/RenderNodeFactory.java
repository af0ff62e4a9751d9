/*
 * Creates a RenderNode with the given name through one static method.
 */
package app.blur;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createRenderNode(String name) {
        return new RenderNode(name);
    }
}
