/*
 * Named node that also exposes a string value through getValue.
 */
package data.store;

public interface Leaf extends NamedNode
{
	public abstract String getValue();
}
