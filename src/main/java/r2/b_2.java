package r2;

/**
 * Receives an error detail.
 */
public interface b_2 {

    void f(d_2 detail);
}
