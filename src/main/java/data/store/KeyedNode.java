/*
 * Named node that also exposes a string key through getKey.
 */
package data.store;

public interface KeyedNode extends NamedNode
{
	public abstract String getKey();
}
