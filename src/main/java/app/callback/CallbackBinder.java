package app.callback;

import android.view.View;

/**
 * Click listener that a binding hands to its views: each click goes back to the binding with the
 * source number the listener was made with, so one binding can tell its clickable views apart.
 */
public final class CallbackBinder implements View.OnClickListener {

    private final ClickHandler handler;

    private final int sourceId;

    public CallbackBinder(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onCallbackClick(sourceId, view);
    }

    /**
     * Implemented by the binding that owns the clickable views.
     */
    public interface ClickHandler {
        void onCallbackClick(int sourceId, View view);
    }
}
