/*
 * Holds video links grouped in lists under string keys and offers them either as a map or as
 * key-value pairs, reading a null map as empty.
 */
package com.welvovio.api.kodik.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.Pair;

public final class VideoInfo {

    private HashMap<String, List<VideoLink>> links;

    public final HashMap<String, List<VideoLink>> getLinks() {
        HashMap<String, List<VideoLink>> links = this.links;
        // A null field yields a fresh map, so entries put into it are not kept; once a map is set,
        // the live field is returned.
        return links != null ? links : new HashMap();
    }

    public final List<Pair<String, List<VideoLink>>> getLinksList() {
        ArrayList pairs = new ArrayList();
        Map links = (Map)this.getLinks();
        List result = pairs;
        if (links != null) {
            Iterator iterator = links.entrySet().iterator();

            // Pairs follow HashMap iteration order, which is unspecified, and they share the
            // stored lists rather than copies.
            while(iterator.hasNext()) {
                Entry entry = (Entry)iterator.next();
                result.add(new Pair(entry.getKey(), entry.getValue()));
            }
        }

        return result;
    }

    public final void setLinks(HashMap<String, List<VideoLink>> links) {
        this.links = links;
    }

}
