package app.glide;

import A1.m_2;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.caverock.androidsvg.SVG;

/**
 * Changes the SVG's size in place before rendering it to a Picture.
 */
public class SvgDrawableTranscoder implements F1.e_2<SVG, PictureDrawable> {
	@Override
	public u1.c_2<PictureDrawable> a(
			@NonNull u1.c_2<SVG> toTranscode, @NonNull s1.g_2 options) {
		SVG svg = toTranscode.get();

		// Fall back to the view box when the document size is unset.
		if (svg.f() == -1) {
			// A value of -1 marks an unset size. The view box is used in its place.
			svg.t(svg.g().bottom)
			;
		}
		if (svg.h() == -1) {
			svg.u(svg.g().right);
		}

		// Renders after the size fixes above, so the Picture uses the final dimensions.
		Picture picture = svg.o();
		PictureDrawable result = new PictureDrawable(picture);
		return new m_2<>(result);
	}
}
