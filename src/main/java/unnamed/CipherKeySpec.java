/*
 * Holds a key size and a block size for a cipher. setKeySize stores the size first and then
 * accepts it only if it equals one of cipher.allowedKeySizes.
 */
package unnamed;

public final class CipherKeySpec extends CipherSpecBase {
   public int keySize;
   public int blockSize;

   public final void setKeySize(int keySize) {
      this.keySize = keySize;
      int[] allowedSizes = cipher.allowedKeySizes;
      for (int size : allowedSizes) {
         if (size == keySize) {
            return;
         }
      }
      // Reached only when no allowed size matched, after keySize has already been assigned.
      throw new CipherConfigException(CommonHelpers.buildMessage(keySize, "KeySize ", " not allowed for cipher ").append(cipher).toString(), (byte)4);
   }
}
