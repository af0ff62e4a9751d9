/*
 * Node whose only member returns its parent, typed as NamedNode.
 */
package data.store;

public interface Node
{
	public abstract NamedNode getParent();
}
