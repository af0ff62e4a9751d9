package image.options;

import Sp.o_2;

/**
 * Shared keys for image options; each string must stay unique among option keys.
 */
public abstract class ImageOptionKeys {
    public static final o_2<String> destination = o_2.b("image-destination");
    public static final o_2<Boolean> replacementTextIsLink = o_2.b("image-replacement-text-is-link");
    public static final o_2<Object> size = o_2.b("image-size");
}
