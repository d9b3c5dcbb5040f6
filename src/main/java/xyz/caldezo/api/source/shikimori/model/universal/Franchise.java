/*
 * Groups a franchise graph as Gson reads it: Node entries, the Link entries between them, and
 * currentId read from current_id.
 */
package xyz.caldezo.api.source.shikimori.model.universal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Franchise {
    @SerializedName("current_id")
    private int currentId;
    private List<Link> links;
    private List<Node> nodes;

    public final int getCurrentId() {
        return this.currentId;
    }

    public final List<Link> getLinks() {
        // A null list yields a new empty ArrayList on each call, so items added to it are not
        // kept. Use setLinks to store a list; getNodes behaves the same way.
        return links != null ? links : new ArrayList<>();
    }

    public final List<Node> getNodes() {
        return nodes != null ? nodes : new ArrayList<>();
    }

    public final void setCurrentId(int currentId) {
        this.currentId = currentId;
    }

    public final void setLinks(List<Link> links) {
        this.links = links;
    }

    public final void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }
}
