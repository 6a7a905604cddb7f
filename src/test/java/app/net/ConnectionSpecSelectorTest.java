/*
 * Tests ConnectionSpecSelector, which walks an ordered list of SocketSpecs and applies the next
 * one compatible with the socket on each configure call. The first test follows it from one match
 * to a later match and then to exhaustion; the second checks when TLS_FALLBACK_SCSV is added.
 * ScsvSocket wraps a JDK socket so the fallback suite counts as supported.
 */
package app.net;

import static org.junit.Assert.*;

import java.net.UnknownServiceException;
import java.util.Arrays;

import javax.net.ssl.*;

import org.junit.Test;

import app.http.SocketSpec;
import app.http.SocketSpecBuilder;

public class ConnectionSpecSelectorTest {

    /**
     * An empty versions varargs becomes a null list, meaning any enabled version; the suites pass
     * through as given, null included.
     */
    private static SocketSpec spec(String[] suites, String... versions) {
        return new SocketSpec(new SocketSpecBuilder().cipherSuites(suites).tlsVersions(versions.length == 0 ? null : versions));
    }

    private static SSLSocket jdkSocket() throws Exception {
        return (SSLSocket) SSLSocketFactory.getDefault().createSocket();
    }

    @Test
    public void triesCompatibleSpecsInOrderThenFails() throws Exception {
        SSLSocket socket = jdkSocket();
        // Of this spec, only TLSv1.2 and the SSL_-spelled ECDHE suite are expected to match the
        // JDK socket; the suite matches its TLS_ name through CipherSuites.NAME_ORDER.
        SocketSpec tls12 = spec(new String[] {"SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_NONE"}, "TLSv1.2", "SSLv2");
        SocketSpec any = spec(null);
        // Order matters: the SSLv2-only spec and the TLS_NONE-only spec share nothing with the
        // socket and are skipped, so the first call lands on tls12 and the second on any.
        ConnectionSpecSelector selector = new ConnectionSpecSelector(Arrays.asList(
                spec(null, "SSLv2"), tls12, spec(new String[] {"TLS_NONE"}), any));

        assertSame(tls12, selector.configure(socket));
        // Fallback counts as supported while a compatible spec is still left after the chosen one,
        // and turns false once the last one is used.
        assertTrue(selector.tlsFallbackSupported);
        assertArrayEquals(new String[] {"TLSv1.2"}, socket.getEnabledProtocols());
        // The enabled suites are narrowed to the match and are expected under the TLS_ spelling,
        // not the spec's SSL_ one.
        assertArrayEquals(new String[] {"TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"}, socket.getEnabledCipherSuites());

        assertSame(any, selector.configure(socket));
        assertFalse(selector.tlsFallbackSupported);

        try {
            selector.configure(socket);
            fail();
        } catch (UnknownServiceException e) {
            String m = e.getMessage();
            // With no spec left, configure throws; the message reports isFallback=false and ends
            // with the socket's protocols, which the first call narrowed to TLSv1.2.
            assertTrue(m, m.contains("isFallback=false") && m.endsWith("protocols=[TLSv1.2]"));
        }
    }

    @Test
    public void fallbackAppendsScsvOnlyWhenFallingBack() throws Exception {
        String[] suites = {"TLS_AES_128_GCM_SHA256"};
        for (boolean fallback : new boolean[] {false, true}) {
            SSLSocket socket = new ScsvSocket(jdkSocket());
            ConnectionSpecSelector selector = new ConnectionSpecSelector(Arrays.asList(spec(suites)));
            // Only when this flag is true is TLS_FALLBACK_SCSV expected after the spec's suite.
            selector.isFallback = fallback;
            selector.configure(socket);
            String[] expected = {suites[0], "TLS_FALLBACK_SCSV"};
            assertArrayEquals(fallback ? expected : suites, socket.getEnabledCipherSuites());
        }
    }

    // Supports TLS_FALLBACK_SCSV and keeps whatever suites it is given.
    private static final class ScsvSocket extends SSLSocket {
        private final SSLSocket s;
        private String[] enabled;

        ScsvSocket(SSLSocket s) { this.s = s; }

        @Override public String[] getSupportedCipherSuites() {
            String[] all = s.getSupportedCipherSuites();
            all = Arrays.copyOf(all, all.length + 1);
            all[all.length - 1] = "TLS_FALLBACK_SCSV";
            return all;
        }
        @Override public String[] getEnabledCipherSuites() { return enabled != null ? enabled : s.getEnabledCipherSuites(); }
        @Override public void setEnabledCipherSuites(String[] v) { enabled = v; }
        @Override public String[] getSupportedProtocols() { return s.getSupportedProtocols(); }
        @Override public String[] getEnabledProtocols() { return s.getEnabledProtocols(); }
        @Override public void setEnabledProtocols(String[] v) { s.setEnabledProtocols(v); }
        @Override public SSLSession getSession() { return s.getSession(); }
        @Override public void addHandshakeCompletedListener(HandshakeCompletedListener h) { s.addHandshakeCompletedListener(h); }
        @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener h) { s.removeHandshakeCompletedListener(h); }
        @Override public void startHandshake() throws java.io.IOException { s.startHandshake(); }
        @Override public void setUseClientMode(boolean b) { s.setUseClientMode(b); }
        @Override public boolean getUseClientMode() { return s.getUseClientMode(); }
        @Override public void setNeedClientAuth(boolean b) { s.setNeedClientAuth(b); }
        @Override public boolean getNeedClientAuth() { return s.getNeedClientAuth(); }
        @Override public void setWantClientAuth(boolean b) { s.setWantClientAuth(b); }
        @Override public boolean getWantClientAuth() { return s.getWantClientAuth(); }
        @Override public void setEnableSessionCreation(boolean b) { s.setEnableSessionCreation(b); }
        @Override public boolean getEnableSessionCreation() { return s.getEnableSessionCreation(); }
    }
}
