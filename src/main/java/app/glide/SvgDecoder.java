/*
 * Parses a byte stream into an AndroidSVG document and wraps it as a Glide resource; the width and
 * height arguments are not used.
 */
package app.glide;

import com.bumptech.glide.load.resource.SimpleResource;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ResourceDecoder;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
	@Override
	public com.bumptech.glide.load.engine.Resource<SVG> decode(
			InputStream source, int width, int height, com.bumptech.glide.load.Options options)
			throws IOException {
		try {
			SVG svg = SVG.getFromInputStream(source);
			return new SimpleResource<>(svg);
		} catch (SVGParseException ex) {
			// Parse errors surface as IOException with the parse error kept as its cause.
			throw new IOException("Cannot load SVG from stream", ex);
		}
	}

	@Override
	public boolean handles(InputStream source, com.bumptech.glide.load.Options options) {
		// Accepts every stream without reading it, so a non-SVG stream reaches decode and fails
		// there.
		return true;
	}
}
