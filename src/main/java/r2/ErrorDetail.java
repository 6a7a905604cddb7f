package r2;

/**
 * An error detail.
 */
public class ErrorDetail extends Exception {
}
