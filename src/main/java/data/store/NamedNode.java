/*
 * Element from core that adds a string name through getName.
 */
package data.store;

import core.Element;

public interface NamedNode extends Element
{
	public abstract String getName();
}
