package app.tree;

/**
 * Walks a tree of nodes; the child provider tells which nodes lie directly under a node.
 */
public interface Traversal {
    /** Supplies the direct children of a node, in document order. */
    interface ChildProvider {
        Iterable getChildren(Object target);
    }
}
