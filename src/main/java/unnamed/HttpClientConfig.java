/*
 * Mutable builder state for an HTTP client: dispatcher, connection pool, cookie jar, DNS resolver,
 * proxy and TLS settings, authenticators, interceptor lists and timeouts. The constructor fills in
 * defaults, and the setters convert timeouts given in any TimeUnit into the millisecond fields.
 * Fields are public and unsynchronized, so one thread should finish configuring before the values
 * are read.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientConfig {
    public ResponseCache cache;
    public List connectionSpecs;
    public CallbackAdapter connectionPool;
    public TaggedWrapper cookieJar;
    public CollectionConstructor dnsResolver;
    public Dispatcher dispatcher;
    public MagnifierHolder eventListenerFactory;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public int pingIntervalMillis;
    public List protocols;
    public ResHubPrefs certificateMaker;
    public Proxy proxy;
    /**
     * Initialized before the constructor body runs, so the constructor can copy it into
     * proxyAuthenticator.
     */
    public TrueTimeProvider authenticator = TrueTimeProvider.BYTE_ONE;
    /**
     * Starts enabled; the constructor leaves it unchanged.
     */
    public boolean retryOnConnectionFailure = true;
    public ProxySelector proxySelector;
    public CertificatePinner certificatePinner;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public TrueTimeProvider proxyAuthenticator;
    public HostnameVerifier hostnameVerifier;
    public CertificateChecker certificateChecker;
    public X509TrustManager trustManager;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public short websocketMessageSize;
    /**
     * Both interceptor lists start empty and are never replaced, only appended to.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();

    /**
     * Defaults include following redirects, including SSL ones, 10000 ms connect, read and write
     * timeouts, and 1024 for websocketMessageSize. Fields not set here, such as proxy,
     * proxySelector, sslSocketFactory and trustManager, stay null. pingIntervalMillis stays 0.
     */
    public HttpClientConfig() {
        Dispatcher dispatcher = new Dispatcher();
        this.dispatcher = dispatcher;
        this.cookieJar = new TaggedWrapper((byte) 0);
        this.connectionPool = new CallbackAdapter((byte) 8, BaseEventListener.NONE);
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.dnsResolver = CollectionConstructor.SYSTEM;
        this.certificateMaker = ResHubPrefs.DEFAULT;
        TrueTimeProvider trueTimeProvider = this.authenticator;
        // The proxy authenticator starts as the same object as the authenticator.
        this.proxyAuthenticator = trueTimeProvider;
        SocketFactory socketFactory = SocketFactory.getDefault();
        this.socketFactory = socketFactory;
        this.connectionSpecs = DefaultsHolder.PRIMARY;
        this.protocols = DefaultsHolder.SECONDARY;
        this.hostnameVerifier = CertHostnameVerifier.INSTANCE;
        this.certificateChecker = CertificateChecker.DEFAULT;
        this.connectTimeoutMillis = 10000;
        this.readTimeoutMillis = 10000;
        this.writeTimeoutMillis = 10000;
        this.websocketMessageSize = 1024;
    }

    public final void setConnectTimeout(long j, TimeUnit timeUnit) {
        // AddressPatterns.toMillis turns the amount and unit into milliseconds; for example, 5
        // SECONDS would store 5000.
        this.connectTimeoutMillis = AddressPatterns.toMillis(j, timeUnit);
    }

    public final void setReadTimeout(long j, TimeUnit timeUnit) {
        this.readTimeoutMillis = AddressPatterns.toMillis(j, timeUnit);
    }
}
