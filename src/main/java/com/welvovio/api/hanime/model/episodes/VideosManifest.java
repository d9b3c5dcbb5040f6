/*
 * Holds an episode's list of Servers. When the list is null, getServers returns a new empty
 * ArrayList that is not kept, so anything added to it is lost after the call.
 */
package com.welvovio.api.hanime.model.episodes;

import java.util.ArrayList;
import java.util.List;

public final class VideosManifest {
    private List<Servers> servers;

    public final List<Servers> getServers() {
        List<Servers> servers = this.servers;
        List<Servers> result;
        if (servers == null) {
            result = new ArrayList<>();
        }
        else {
            result = servers;
        }
        return result;
    }

    public final void setServers(List<Servers> servers) {
        this.servers = servers;
    }
}
