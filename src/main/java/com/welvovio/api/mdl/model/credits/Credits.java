/*
 * Holds cast and crew lists; each getter returns a fresh empty ArrayList when its field is null,
 * and that list is not stored back.
 */
package com.welvovio.api.mdl.model.credits;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public final class Credits implements Serializable {

    private List<Cast> cast;
    private List<Crew> crew;

    public List<Cast> getCast() {
        return cast == null ? new ArrayList<>() : cast;
    }

    public List<Crew> getCrew() {
        return crew == null ? new ArrayList<>() : crew;
    }
}
