package app.http;

import java.util.Comparator;

/**
 * Cipher suite name helpers.
 */
public final class CipherSuites {

    /**
     * Orders suite names ignoring a leading "TLS_" or "SSL_", so both spellings of a suite match.
     */
    public static final Comparator<String> NAME_ORDER = (a, b) -> stripPrefix(a).compareTo(stripPrefix(b));

    private CipherSuites() {
    }

    private static String stripPrefix(String name) {
        if (name.startsWith("TLS_") || name.startsWith("SSL_")) {
            return name.substring(4);
        }
        return name;
    }
}
