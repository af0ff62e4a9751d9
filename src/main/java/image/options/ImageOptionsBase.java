/*
 * Empty abstract base class that ImageOptionsImpl extends; it declares no members.
 */
package image.options;

public abstract class ImageOptionsBase {
}
