/*
 * Collects the cipher suites and TLS versions for a SocketSpec; the setters clone their arrays, so
 * later changes to the caller's array do not reach the spec, and a null stays null.
 */
package app.http;

/**
 * Builder for SocketSpec. A null list means whatever the socket has enabled.
 */
public final class SocketSpecBuilder {

    public String[] cipherSuites;
    public String[] tlsVersions;

    public SocketSpecBuilder() {
    }

    /**
     * Takes over the spec's arrays as they are, without cloning them.
     */
    public SocketSpecBuilder(SocketSpec spec) {
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
    }

    public SocketSpecBuilder cipherSuites(String[] cipherSuites) {
        this.cipherSuites = cipherSuites == null ? null : cipherSuites.clone();
        return this;
    }

    public SocketSpecBuilder tlsVersions(String[] tlsVersions) {
        this.tlsVersions = tlsVersions == null ? null : tlsVersions.clone();
        return this;
    }
}
