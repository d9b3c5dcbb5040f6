package com.google.common.graph;

public final class Signature {

    /** Returns the graph's iterable for the given node. */
    public static Iterable adjacentNodes(BaseGraph graph, Object node) {
         // A null graph throws NullPointerException; the call's result is returned directly.
         return graph.adjacentNodes(node);
    }

}
