package androidx.appcompat.widget;

import app.http.SocketSpec;

/**
 * Builder for SocketSpec. A null list means whatever the socket has enabled.
 */
public final class d4_2 {

    public String[] cipherSuites;
    public String[] tlsVersions;

    public d4_2() {
    }

    public d4_2(SocketSpec spec) {
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
    }

    // Sets the cipher suites.
    public d4_2 a(String[] cipherSuites) {
        this.cipherSuites = cipherSuites == null ? null : cipherSuites.clone();
        return this;
    }

    // Sets the TLS versions.
    public d4_2 f(String[] tlsVersions) {
        this.tlsVersions = tlsVersions == null ? null : tlsVersions.clone();
        return this;
    }
}
