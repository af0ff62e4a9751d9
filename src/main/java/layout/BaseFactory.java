/*
 * Abstract Factory that leaves create for subclasses to implement.
 */
package layout;

public abstract class BaseFactory implements Factory {
}
