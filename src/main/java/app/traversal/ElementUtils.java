package app.traversal;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Helpers for DOM elements. */
final class ElementUtils {
  private ElementUtils() {
  }

  /** The direct child elements of the element, in document order; text and other nodes are skipped. */
  static Iterable<Element> childrenOf(final Element element) {
    final NodeList nodes = element.getChildNodes();
    final List<Element> children = new ArrayList<Element>(nodes.getLength());
    for (int i = 0; i < nodes.getLength(); i++) {
      final Node node = nodes.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE) {
        children.add((Element) node);
      }
    }
    return children;
  }
}
