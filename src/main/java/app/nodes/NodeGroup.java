/*
 * add appends to a public, mutable list, so the same node can appear twice and callers may also
 * edit children directly.
 */
package app.nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * A node that groups other nodes in the order they were added.
 */
public class NodeGroup {
    public final List<NodeGroup> children = new ArrayList<>();

    public void add(NodeGroup node) {
        children.add(node);
    }
}
