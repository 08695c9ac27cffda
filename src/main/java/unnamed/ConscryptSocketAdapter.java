/*
 * Adapts Conscrypt SSL sockets. It reports availability from the static flag hy3.d and reads the
 * negotiated application protocol. It can also turn on session tickets and set the application
 * protocol list.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements zec {
    public static final iy3 a = new iy3();

    @Override
    public final boolean isSupported() {
        boolean available = hy3.d;
        return hy3.d;
    }

    @Override
    public final boolean a(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final String b(SSLSocket sslSocket) {
        // A socket that is not Conscrypt's yields null instead of being passed to Conscrypt.
        if (a(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void c(SSLSocket sslSocket, String host, List list) {
        if (a(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            l6a platform = l6a.a;
            // The protocol list goes through oig.d and is copied into a String array, the form
            // setApplicationProtocols takes.
            String[] strArr = (String[]) oig.d(list).toArray(new String[0]);
            Conscrypt.setApplicationProtocols(sslSocket, strArr);
        }
    }
}
