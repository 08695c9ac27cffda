/*
 * Holds a constant flag of 0. On class load it asks MessageDigest for an algorithm by name,
 * printing and swallowing NoSuchAlgorithmException so that loading continues.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestSupportCheck {
    public static final int SUPPORT_FLAG;

    static {
        SUPPORT_FLAG = 0;
        try {
            MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
