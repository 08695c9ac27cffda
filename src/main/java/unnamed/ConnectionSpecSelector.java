/*
 * Chooses a TLS connection configuration for an SSLSocket from an ordered list of ConnectionSpecs
 * and applies it to the socket. Each call resumes at nextModeIndex, returns the first compatible
 * spec and moves the index past it, so repeated calls on the same selector try later specs in
 * order. After choosing, it records in fallbackPossible whether any later spec is also compatible.
 * It then narrows the socket's enabled protocols and cipher suites to those it shares with the
 * spec. isFallback is only read here; when it is true and the socket supports TLS_FALLBACK_SCSV,
 * that suite is appended to the enabled cipher suites.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * 依次选取与套接字兼容的 ConnectionSpec，并把协议与加密套件应用到套接字上。
 */
public final class ConnectionSpecSelector {
    /**
     * Position where the next search starts; after a match it points just past the returned spec.
     */
    public int nextModeIndex;
    public boolean fallbackPossible;
    public final List connectionSpecs;
    public boolean isFallback;

    public ConnectionSpecSelector(List connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public final ConnectionSpec selectConnectionSpec(SSLSocket sslSocket) throws UnknownServiceException {
        ConnectionSpec connectionSpec = null;
        // Starts at nextModeIndex rather than 0, so specs returned earlier are never offered
        // again.
        for (int i2 = this.nextModeIndex; i2 < this.connectionSpecs.size(); i2++) {
            ConnectionSpec connectionSpec2 = (ConnectionSpec) this.connectionSpecs.get(i2);
            if (connectionSpec2.isCompatible(sslSocket)) {
                connectionSpec = connectionSpec2;
                this.nextModeIndex = i2 + 1;
                break;
            }
        }
        // No compatible spec at or after nextModeIndex ends the search with
        // UnknownServiceException, which lists the fallback flag, all specs and the socket's
        // enabled protocols.
        if (connectionSpec == null) {
            boolean z = this.isFallback;
            StringBuilder sb = new StringBuilder("Unable to find acceptable protocols. isFallback=");
            sb.append(z);
            sb.append(", modes=");
            sb.append(this.connectionSpecs);
            sb.append(", supported protocols=");
            String[] enabledProtocols2 = sslSocket.getEnabledProtocols();
            String arrays = Arrays.toString(enabledProtocols2);
            sb.append(arrays);
            throw new UnknownServiceException(sb.toString());
        }
        // 后面是否还有兼容的配置可供回退
        int i3 = this.nextModeIndex;
        int size = this.connectionSpecs.size();
        boolean z2;
        while (true) {
            if (i3 >= size) {
                z2 = false;
                break;
            }
            if (((ConnectionSpec) this.connectionSpecs.get(i3)).isCompatible(sslSocket)) {
                z2 = true;
                break;
            }
            i3++;
        }
        this.fallbackPossible = z2;
        boolean z3 = this.isFallback;
        String[] tlsVersions = connectionSpec.tlsVersionsAsString;
        String[] cipherSuites = connectionSpec.cipherSuitesAsString;
        // A spec with null cipher suites keeps the socket's enabled suites; otherwise only suites
        // present in both remain, compared with CIPHER_SUITE_ORDER.
        String[] cipherSuitesIntersection = cipherSuites != null ? AddressPatterns.intersect(sslSocket.getEnabledCipherSuites(), cipherSuites, CipherSuiteComparators.CIPHER_SUITE_ORDER) : sslSocket.getEnabledCipherSuites();
        String[] intersect2 = tlsVersions != null ? AddressPatterns.intersect(sslSocket.getEnabledProtocols(), tlsVersions, ComparisonsKt.naturalOrder()) : sslSocket.getEnabledProtocols();
        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        SortComparator2 cipherSuiteOrder = CipherSuiteComparators.CIPHER_SUITE_ORDER;
        byte[] emptyByteArray = AddressPatterns.EMPTY_BYTE_ARRAY;
        int fallbackScsvIndex = 0;
        // Looks for TLS_FALLBACK_SCSV among the supported, not just enabled, suites; -1 means
        // absent.
        int length = supportedCipherSuites.length;
        while (true) {
            if (fallbackScsvIndex >= length) {
                fallbackScsvIndex = -1;
                break;
            }
            if (cipherSuiteOrder.compare(supportedCipherSuites[fallbackScsvIndex], "TLS_FALLBACK_SCSV") == 0) {
                break;
            }
            fallbackScsvIndex++;
        }
        // For a fallback attempt with the suite supported, it is added as the last entry: [A, B]
        // becomes [A, B, TLS_FALLBACK_SCSV].
        if (z3 && fallbackScsvIndex != -1) {
            String cipherSuite = supportedCipherSuites[fallbackScsvIndex];
            cipherSuitesIntersection = Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length + 1);
            cipherSuitesIntersection[ArraysKt.getLastIndex(cipherSuitesIntersection)] = cipherSuite;
        }
        // The builder starts from the chosen spec's flags and lists, and its suites and versions
        // are then replaced by the intersections.
        ConnectionSpecBuilder connectionSpecBuilder = new ConnectionSpecBuilder(0);
        connectionSpecBuilder.tls = connectionSpec.isTls;
        connectionSpecBuilder.cipherSuites = cipherSuites;
        connectionSpecBuilder.tlsVersions = tlsVersions;
        connectionSpecBuilder.supportsTlsExtensions = connectionSpec.supportsTlsExtensions;
        connectionSpecBuilder.cipherSuites((String[]) Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length));
        connectionSpecBuilder.tlsVersions((String[]) Arrays.copyOf(intersect2, intersect2.length));
        ConnectionSpec connectionSpec4 = connectionSpecBuilder.build();
        // The socket is changed only for the lists the built spec actually carries.
        if (connectionSpec4.tlsVersions() != null) {
            sslSocket.setEnabledProtocols(connectionSpec4.tlsVersionsAsString);
        }
        if (connectionSpec4.cipherSuites() != null) {
            sslSocket.setEnabledCipherSuites(connectionSpec4.cipherSuitesAsString);
        }
        // The chosen spec from the list is returned, not the narrowed one applied to the socket.
        return connectionSpec;
    }
}
