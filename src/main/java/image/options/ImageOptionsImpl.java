/*
 * Empty concrete subclass of ImageOptionsBase that adds no fields or methods.
 */
package image.options;

public class ImageOptionsImpl extends ImageOptionsBase {

}
