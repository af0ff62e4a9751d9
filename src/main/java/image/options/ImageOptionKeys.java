/*
 * Holds three Markwon Prop keys, each made from a string name, for an image's destination, link
 * flag and size.
 */
package image.options;

import io.noties.markwon.Prop;

public abstract class ImageOptionKeys {
    public static final Prop<String> destination = Prop.of("image-destination");
    public static final Prop<Boolean> replacementTextIsLink = Prop.of("image-replacement-text-is-link");
    public static final Prop<Object> size = Prop.of("image-size");
}
