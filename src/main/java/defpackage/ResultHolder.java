package defpackage;

/**
 * Holds the result of a call that answers later; null until it has one.
 */
public class ResultHolder<T> {
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
