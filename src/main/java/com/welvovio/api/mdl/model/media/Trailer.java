package com.welvovio.api.mdl.model.media;

import java.io.Serializable;

/**
 * A title's trailer. Drama carries it, and nothing reads its fields yet.
 */
public final class Trailer implements Serializable {
}
