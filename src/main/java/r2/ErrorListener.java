package r2;

/**
 * Receives an error detail.
 */
public interface ErrorListener {

    void onError(ErrorDetail detail);
}
