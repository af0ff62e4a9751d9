/*
 * Empty package-private subclass that ImageOptionsFactory.create instantiates as the concrete
 * factory.
 */
package image.options;

class DefaultImageOptions extends ImageOptionsFactory
{

}
