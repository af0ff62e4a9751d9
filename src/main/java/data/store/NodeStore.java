/*
 * Stores and loads Node arrays under a namespace string, and finds nodes by NamedNode.
 */
package data.store;

public interface NodeStore
{
	public abstract void store
	(
		String collectionNamespace,
		Node[] nodes
	);

	public abstract Node[] load
	(
		String collectionNamespace
	);

	public abstract Node find
	(
		NamedNode node
	);
}
