/*
 * Turns a font family and style name into a Typeface. The family's file is read once from the
 * assets and cached, a styled variant is derived from it, and that result is cached per family and
 * style pair. Without a View callback there are no assets and every lookup returns null. The maps
 * are plain HashMaps and one lookup key is rewritten on each call, so calls must stay on one
 * thread.
 */
package font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

/**
 * Loads typefaces from the "fonts" folder of the assets and caches them by family and style.
 */
public class FontLoader {
    private final Map<MutablePair<String>, Typeface> typefaceCache = new HashMap<>();
    private final Map<String, Typeface> assetTypefaces = new HashMap<String, Typeface>();
    /**
     * Reused for every cache probe to avoid allocating a key per lookup; it is never stored in the
     * map, since rewriting a stored key would break its hash slot.
     */
    private final MutablePair<String> lookupKey = new MutablePair<String>();
    private final AssetManager assets;

    private String extension = ".ttf";

    public FontLoader(Drawable.Callback callback, LottieComposition composition) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        final View view = (View) callback;
        assets = view.getContext().getAssets();
    }

    private Typeface loadAsset(String name) {
        final Typeface cachedTypeface = assetTypefaces.get(name);
        if (cachedTypeface != null) {
            return cachedTypeface;
        }

        // For family "Roboto" this reads fonts/Roboto.ttf.
        final String path = "fonts/" + name + extension;
        final Typeface typeface = Typeface.createFromAsset(assets, path);
        assetTypefaces.put(name, typeface);
        return typeface;
    }

    public void setComposition(LottieComposition composition) {
        //NOP
    }

    private Typeface applyStyle(Typeface typeface, String style) {
        // 0 to 3 match Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC; matching is case-sensitive,
        // so "Bold Italic" gives 3 but "bold" gives 0.
        int typefaceStyle = 0;
        final boolean italic = style.contains("Italic");
        final boolean bold = style.contains("Bold");
        if (italic && bold) {
            typefaceStyle = 3;
        } else if (italic) {
            typefaceStyle = 2;
        } else if (bold) {
            typefaceStyle = 1;
        }
        // Skips creating a new Typeface when the loaded one already has the wanted style.
        if (typeface.getStyle() == typefaceStyle) {
            return typeface;
        }
        return Typeface.create(typeface, typefaceStyle);
    }

    /**
     * Results are cached per family and style pair, and each family's asset is read only once.
     * Without assets (a callback that is not a View) there is no typeface to load, so it returns null.
     */
    public Typeface getTypeface(String family, String style) {
        if (assets == null) {
            return null;
        }
        lookupKey.set(family, style);
        final Typeface cachedTypeface = typefaceCache.get(lookupKey);
        if (cachedTypeface != null) {
            return cachedTypeface;
        }

        Typeface typeface = loadAsset(family);
        typeface = applyStyle(typeface, style);
        // A fresh key is stored because lookupKey is rewritten on the next call.
        final MutablePair<String> key = new MutablePair<String>();
        key.set(family, style);
        typefaceCache.put(key, typeface);
        return typeface;
    }
}
