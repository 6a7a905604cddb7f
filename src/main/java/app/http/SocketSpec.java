package app.http;

import java.util.Arrays;
import java.util.Comparator;

import javax.net.ssl.SSLSocket;

import app.httputil.HttpUtils;

/**
 * The cipher suites and TLS versions a connection may use. A null list means whatever the socket
 * has enabled.
 */
public final class SocketSpec {

    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public SocketSpec(SocketSpecBuilder builder) {
        this.cipherSuites = builder.cipherSuites;
        this.tlsVersions = builder.tlsVersions;
    }

    /**
     * True when the socket has at least one enabled version and suite that this spec allows.
     */
    public boolean isCompatible(SSLSocket socket) {
        if (tlsVersions != null && !sharesAny(HttpUtils.NATURAL_ORDER, tlsVersions, socket.getEnabledProtocols())) {
            return false;
        }
        return cipherSuites == null || sharesAny(CipherSuites.NAME_ORDER, cipherSuites, socket.getEnabledCipherSuites());
    }

    private static boolean sharesAny(Comparator<String> comparator, String[] first, String[] second) {
        return HttpUtils.intersect(comparator, first, second).length > 0;
    }

    @Override
    public String toString() {
        return "SocketSpec(cipherSuites=" + describe(cipherSuites) + ", tlsVersions=" + describe(tlsVersions) + ")";
    }

    private static String describe(String[] values) {
        return values == null ? "[all enabled]" : Arrays.toString(values);
    }
}
