package defpackage;

/**
 * Receives the rate the server saved.
 */
public interface RateCallback<T> {
    void accept(T rate);
}
