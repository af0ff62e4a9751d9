/*
 * Turns a parsed SVG into a PictureDrawable by recording it into a Picture, first filling in any
 * unset document size from the view box.
 */
package app.glide;

import com.bumptech.glide.load.resource.SimpleResource;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder<SVG, PictureDrawable> {
	@Override
	public com.bumptech.glide.load.engine.Resource<PictureDrawable> transcode(
			@NonNull com.bumptech.glide.load.engine.Resource<SVG> toTranscode, @NonNull com.bumptech.glide.load.Options options) {
		SVG svg = toTranscode.get();

		// Fall back to the view box when the document size is unset.
		if (svg.getDocumentHeight() == -1 && svg.getDocumentViewBox() != null) {
			svg.setDocumentHeight(svg.getDocumentViewBox().bottom)
			;
		}
		if (svg.getDocumentWidth() == -1 && svg.getDocumentViewBox() != null) {
			svg.setDocumentWidth(svg.getDocumentViewBox().right);
		}

		Picture picture = svg.renderToPicture();
		PictureDrawable result = new PictureDrawable(picture);
		return new SimpleResource<>(result);
	}
}
