/*
 * Request listener for PictureDrawable loads. It switches the target ImageView to a software layer
 * when a resource arrives and clears the layer type when a load fails.
 */
package app.glide;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Assumes the target is a com.bumptech.glide.request.target.ImageViewTarget wrapping an ImageView. Any other target throws
 * ClassCastException.
 */
public class SvgLayerListener implements com.bumptech.glide.request.RequestListener<PictureDrawable> {
	@Override
	public boolean onResourceReady(PictureDrawable resource, Object model, com.bumptech.glide.request.target.Target<PictureDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
		// Picture drawables are drawn on a software layer.
		ImageView view = (ImageView) ((com.bumptech.glide.request.target.ImageViewTarget) target).getView();
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		// Returning false lets Glide go on to place the drawable on the target itself.
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<PictureDrawable> target, boolean isFirstResource) {
		ImageView view = (ImageView) ((com.bumptech.glide.request.target.ImageViewTarget) target).getView();
		// Returning false again leaves Glide to show any error drawable.
		view.setLayerType(View.LAYER_TYPE_NONE, null);
		return false;
	}
}
