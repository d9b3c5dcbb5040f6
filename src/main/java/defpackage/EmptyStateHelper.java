package defpackage;

/**
 * The text of an empty list: a face for the mood, then the message.
 */
public final class EmptyStateHelper {

    private EmptyStateHelper() {
    }

    public enum Type {
        SADNESS("(\u2565\uFE4F\u2565)");

        private final String face;

        Type(String face) {
            this.face = face;
        }
    }

    public static String build(Type type, String message) {
        return type.face + "\n\n" + message;
    }
}
