/*
 * Chooses which connection spec to apply to an SSL socket, walking the list in order and
 * remembering its position between calls, so that each repeated call moves on to a later spec.
 * configure picks the first compatible spec from nextModeIndex onward. It records whether another
 * compatible spec remains, then builds the cipher suites and TLS versions from the socket's
 * enabled values and the spec. When isFallback is set and the socket supports TLS_FALLBACK_SCSV,
 * that suite is appended. The result is written onto the socket, and an UnknownServiceException is
 * thrown once no compatible spec is left.
 */
package app.net;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLSocket;

import app.http.CipherSuites;
import app.http.SocketSpec;
import app.http.SocketSpecBuilder;
import app.httputil.HttpUtils;

public final class ConnectionSpecSelector {
    public final List connectionSpecs;
    /**
     * This is the index of the next spec to try; it is set just past each chosen spec, so specs
     * already used are never tried again by this selector.
     */
    public int nextModeIndex = 0;
    /**
     * Read only in configure; it must be set before the call to request the fallback signalling
     * suite.
     */
    public boolean isFallback;
    public boolean tlsFallbackSupported;

    public ConnectionSpecSelector(List list) {
        this.connectionSpecs = list;
    }

    public final SocketSpec configure(SSLSocket socket) throws UnknownServiceException {
        SocketSpec spec;
        String[] cipherSuites;
        String fallbackSuite;
        int length;
        List specs = this.connectionSpecs;
        int size = specs.size();
        int index = this.nextModeIndex;
        // Pick the first remaining spec that the socket supports.
        while (true) {
            if (index >= size) {
                spec = null;
                break;
            } else if (((SocketSpec) specs.get(index)).isCompatible(socket)) {
                spec = (SocketSpec) specs.get(index);
                this.nextModeIndex = index + 1;
                break;
            } else {
                index++;
            }
        }
        if (spec != null) {
            int next = this.nextModeIndex;
            int remaining = specs.size();
            boolean fallbackPossible = false;
            // This scan looks ahead without moving nextModeIndex, only to learn whether a later
            // compatible spec exists.
            while (true) {
                if (next >= remaining) {
                    break;
                } else if (((SocketSpec) specs.get(next)).isCompatible(socket)) {
                    fallbackPossible = true;
                    break;
                } else {
                    next++;
                }
            }
            this.tlsFallbackSupported = fallbackPossible;
            String[] specCipherSuites = spec.cipherSuites;
            String[] tlsVersions;
            // A spec with no cipher suite list leaves the socket's enabled suites unchanged; the
            // same holds for TLS versions below.
            if (specCipherSuites != null) {
                cipherSuites = HttpUtils.intersect(CipherSuites.NAME_ORDER, socket.getEnabledCipherSuites(), specCipherSuites);
            } else {
                cipherSuites = socket.getEnabledCipherSuites();
            }
            String[] specTlsVersions = spec.tlsVersions;
            if (specTlsVersions != null) {
                tlsVersions = HttpUtils.intersect(HttpUtils.NATURAL_ORDER, socket.getEnabledProtocols(), specTlsVersions);
            } else {
                tlsVersions = socket.getEnabledProtocols();
            }
            String[] supportedCipherSuites = socket.getSupportedCipherSuites();
            Comparator<String> nameOrder = CipherSuites.NAME_ORDER;
            int supportedCount = supportedCipherSuites.length;
            int fallbackIndex = 0;
            // The signalling suite is looked up among the socket's supported suites, not its
            // enabled ones, using the name comparator; fallbackIndex becomes -1 when it is absent.
            while (true) {
                if (fallbackIndex >= supportedCount) {
                    fallbackIndex = -1;
                    break;
                } else if (nameOrder.compare(supportedCipherSuites[fallbackIndex], "TLS_FALLBACK_SCSV") == 0) {
                    break;
                } else {
                    fallbackIndex++;
                }
            }
            // On a fallback attempt, append the signalling suite if the socket supports it.
            if (this.isFallback && fallbackIndex != -1) {
                fallbackSuite = supportedCipherSuites[fallbackIndex];
                length = cipherSuites.length;
                // The array grows by one slot, so three suites become four, with the supported
                // array's spelling of TLS_FALLBACK_SCSV last.
                String[] extended = new String[(length + 1)];
                System.arraycopy(cipherSuites, 0, extended, 0, length);
                extended[extended.length - 1] = fallbackSuite;
                cipherSuites = extended;
            }
            SocketSpecBuilder builder = new SocketSpecBuilder(spec);
            builder.cipherSuites(cipherSuites);
            builder.tlsVersions(tlsVersions);
            // Each array is pushed to the socket only when non-null, so a null leaves that socket
            // setting as it was.
            SocketSpec applied = new SocketSpec(builder);
            String[] enabledVersions = applied.tlsVersions;
            if (enabledVersions != null) {
                socket.setEnabledProtocols(enabledVersions);
            }
            String[] enabledSuites = applied.cipherSuites;
            if (enabledSuites != null) {
                socket.setEnabledCipherSuites(enabledSuites);
            }
            // The caller gets the matched spec from the list, not the narrowed copy that was
            // applied.
            return spec;
        }
        // Reached only when no spec from nextModeIndex onward is compatible; the message lists
        // isFallback, every spec, and the socket's enabled protocols.
        StringBuilder message = new StringBuilder("Unable to find acceptable protocols. isFallback=");
        message.append(this.isFallback);
        message.append(", modes=");
        message.append(specs);
        message.append(", supported protocols=");
        message.append(Arrays.toString(socket.getEnabledProtocols()));
        throw new UnknownServiceException(message.toString());
    }
}
