package defpackage;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the result the detail screen gets back comes from a video player the app started:
 * launched is set when one is started, and update() turns that into active for one result.
 */
public final class PlayerState {
    public static final AtomicBoolean active = new AtomicBoolean(false);
    public static final AtomicBoolean launched = new AtomicBoolean(false);

    private PlayerState() {
    }

    public static void update() {
        active.set(launched.getAndSet(false));
    }
}
