/*
 * Supplies a DOM Element's children to Traversal through ElementUtils.childrenOf; any other target
 * type throws ClassCastException.
 */
package app.traversal;

import org.w3c.dom.Element;
import app.tree.Traversal;

class ElementChildren implements Traversal.ChildProvider {
  public ElementChildren() {
  }

  @Override
  public Iterable getChildren(final Object target) {
    return ElementUtils.childrenOf((Element) target);
  }

  public static final ElementChildren instance = new ElementChildren();
};
