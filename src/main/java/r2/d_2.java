package r2;

/**
 * An error detail.
 */
public class d_2 extends Exception {
}
