/*
 * Matches a socket only when Conscrypt is available and Conscrypt.isConscrypt(socket) is true.
 * create returns a new ConscryptSocketAdapter without reading the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements ParcelHelper {
   @Override
   public final boolean matchesSocket(SSLSocket socket) {
      return ConscryptPlatform.CONSCRYPT_AVAILABLE && Conscrypt.isConscrypt(socket);
   }

   @Override
   public final SocketAdapter create(SSLSocket socket) {
      return new ConscryptSocketAdapter();
   }
}
