package app.glide;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Assumes the target is a K1.e_2 wrapping an ImageView. Any other target throws
 * ClassCastException.
 */
public class SvgLayerListener implements J1.h_2<PictureDrawable> {
	@Override
	public boolean i(PictureDrawable resource, Object model, K1.h_2<PictureDrawable> target, s1.a_2 dataSource, boolean isFirstResource) {
		// Picture drawables are drawn on a software layer.
		ImageView view = (ImageView) ((K1.e_2) target).m();
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		// Returning false lets Glide go on to deliver the resource to the target.
		return false;
	}

	@Override
	public boolean c(GlideException e, Object model, K1.h_2<PictureDrawable> target, boolean isFirstResource) {
		ImageView view = (ImageView) ((K1.e_2) target).m();
		// Clears the software layer set on success, so a reused view is not left on it.
		view.setLayerType(View.LAYER_TYPE_NONE, null);
		return false;
	}
}
