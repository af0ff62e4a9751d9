package app.glide;

import A1.m_2;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

import s1.i_2;

/**
 * Accepts every stream, since a always returns true. A stream that fails to parse surfaces as an
 * IOException, which Glide reports as a failed load.
 */
public class SvgDecoder implements i_2<InputStream, SVG> {
	@Override
	public u1.c_2<SVG> b(
			InputStream source, int width, int height, s1.g_2 options)
			throws IOException {
		try {
			SVG svg = SVG.getFromInputStream(source);
			// width and height are ignored. Sizing is left to the transcoder.
			return new m_2<>(svg);
		} catch (SVGParseException ex) {
			throw new IOException("Cannot load SVG from stream", ex);
		}
	}

	@Override
	public boolean a(InputStream source, s1.g_2 options) {
		return true;
	}
}
