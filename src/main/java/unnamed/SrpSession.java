/*
 * Checks a password against stored encryption parameters and, on a match, keeps the keys needed to
 * decrypt data. verify hashes the password with the key spec's salt and spin count, then calls
 * deriveKey three times with different fixed labels to decrypt the verifier input, the verifier
 * hash and the key. That key then decrypts the stored integrity key and value. The password is
 * accepted only when the hash of the decrypted verifier input equals the decrypted verifier hash,
 * and only then are secretKey, integrityKey and integrityValue set; verifier is set either way.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

public final class SrpSession extends PasswordKeyDecryptor {
    /**
     * Each label is eight bytes built from a fixed long in big-endian order, and each feeds one
     * separate derivation below.
     */
    public static final byte[] labelEnc;
    public static final byte[] labelKdf;
    public static final byte[] labelMac;
    public static final byte[] labelPad;
    public static final byte[] labelSalt;

    static {
        labelEnc = SrpSession.longToBytes(-96877461722390919L);
        labelMac = SrpSession.longToBytes(-2906493647876705202L);
        labelKdf = SrpSession.longToBytes(1472127217842311382L);
        labelSalt = SrpSession.longToBytes(6895764199477731830L);
        labelPad = SrpSession.longToBytes(-6888397455483960269L);
    }

    /**
     * Hashes inputKey followed by label, sizes the digest to keySize/8 bytes through padBytes with
     * fill byte 54, and uses it as the key of a cipher whose IV is the spec's salt sized to
     * blockSize the same way. The message then goes through that cipher; a null message ends in
     * the exception below.
     */
    public static byte[] deriveKey(CipherKeySpec spec, byte[] inputKey, byte[] label, byte[] message) {
        CipherAlgorithm cipherAlgorithm = spec.cipherAlgorithm;
        ChainingMode paddingMode = spec.chainingMode;
        // keySize is in bits, so 256 gives a 32-byte key.
        int hashKeySize = spec.keySize / 8;
        int blockSize = spec.blockSize;
        MessageDigest messageDigest = CryptoUtils.getMessageDigest(spec.hashAlgorithm);
        messageDigest.update(inputKey);
        byte[] hashedKey = messageDigest.digest(label);
        byte[] paddedHashedKey = CryptoUtils.padBytes(hashedKey, hashKeySize, (byte) 54);

        Cipher cipher = CryptoUtils.getCipher(new SecretKeySpec(paddedHashedKey, cipherAlgorithm.algorithmName), cipherAlgorithm, paddingMode, CryptoUtils.padBytes(spec.salt, blockSize, (byte) 54));

        if (message != null) {
            // Rounds the length up to whole blocks: a 20-byte message with blockSize 16 gives
            // ceil(1.25) * 16 = 32 bytes, zero-filled; an empty message stays 0.
            int paddedMessageSize = (int)(Math.ceil(((double)message.length) / ((double)blockSize)) * ((double)blockSize));
            byte[] paddedMessage = CryptoUtils.padBytes(message, paddedMessageSize, (byte) 0);
            try {
                return cipher.doFinal(paddedMessage);
            }
            catch(GeneralSecurityException e) {
                throw new EncryptionException(e);
            }
        }

        // Only a null message reaches this point; any other message returns or throws inside the
        // try.
        throw new EncryptionException("Cannot has input without inputKey", (byte) 4);
    }

    /**
     * ByteBuffer writes the long most significant byte first, which gives the label bytes.
     */
    public static byte[] longToBytes(long value) {  // long to byte array
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    @Override
    public final boolean verify(String password) throws BadPaddingException, IllegalBlockSizeException {
        EncryptionInfo context = super.encryptionInfo;
        CipherKeySpec keySpec = (CipherKeySpec)context.keySpec;
        EncryptedHmacFields encryptedFields = (EncryptedHmacFields)context.hmacFields;
        byte[] passwordHash = CryptoUtils.hashPassword(password, keySpec.hashAlgorithm, keySpec.salt, keySpec.spinCount);
        byte[] verifierInput = SrpSession.deriveKey(keySpec, passwordHash, SrpSession.labelEnc, keySpec.encryptedVerifierInput);
        // verifier gets a copy of the decrypted verifier input whether or not the check below
        // passes.
        super.verifier = verifierInput == null ? null : verifierInput.clone();
        byte[] clientMacSignature = CryptoUtils.getMessageDigest(keySpec.hashAlgorithm).digest(verifierInput);
        // Sized to hashSize with zero fill before the final comparison, since Arrays.equals
        // returns false on any difference in length.
        byte[] serverMacKey = CryptoUtils.padBytes(SrpSession.deriveKey(keySpec, passwordHash, SrpSession.labelMac, keySpec.encryptedVerifierHash), keySpec.hashAlgorithm.hashSize, (byte) 0);
        // The decrypted key bytes are sized to encryptedFields.keySize/8 and become the secret key
        // for both decryptions below.
        byte[] keyBytes = CryptoUtils.padBytes(SrpSession.deriveKey(keySpec, passwordHash, SrpSession.labelKdf, keySpec.encryptedKey), encryptedFields.keySize / 8, (byte) 0);
        SecretKeySpec serverEncSKey = new SecretKeySpec(keyBytes, encryptedFields.cipherAlgorithm.algorithmName);
        byte[] saltLabel = SrpSession.labelSalt;
        HashAlgorithm hashAlgorithm = encryptedFields.hashAlgorithm;
        byte[] salt = encryptedFields.salt;
        // The IV for the integrity key is the hash of the encrypted fields' salt followed by
        // labelSalt, sized to blockSize with fill 54.
        if(saltLabel != null) {
            MessageDigest messageDigest = CryptoUtils.getMessageDigest(hashAlgorithm);
            messageDigest.update(salt);
            salt = messageDigest.digest(saltLabel);
        }

        byte[] ivV1 = CryptoUtils.padBytes(salt, encryptedFields.blockSize, (byte) 54);
        CipherAlgorithm cipherAlgorithm = encryptedFields.cipherAlgorithm;
        byte[] decryptedKey = CryptoUtils.getCipher(serverEncSKey, cipherAlgorithm, encryptedFields.chainingMode, ivV1).doFinal(encryptedFields.encryptedHmacKey);
        // The decrypted integrity key is sized to the hash length with zero fill.
        byte[] hmacKey = CryptoUtils.padBytes(decryptedKey, encryptedFields.hashAlgorithm.hashSize, (byte) 0);
        byte[] padSalt = encryptedFields.salt;
        byte[] labelPad = SrpSession.labelPad;
        // Same salt as above but hashed with labelPad, so the integrity value gets a different IV
        // from the integrity key.
        if(labelPad != null) {
            MessageDigest labelPadMessageDigest = CryptoUtils.getMessageDigest(encryptedFields.hashAlgorithm);
            labelPadMessageDigest.update(padSalt);
            padSalt = labelPadMessageDigest.digest(labelPad);
        }

        byte[] keyV2 = CryptoUtils.padBytes(padSalt, encryptedFields.blockSize, (byte) 54);
        byte[] decryptedValue = CryptoUtils.getCipher(serverEncSKey, cipherAlgorithm, keySpec.chainingMode, keyV2).doFinal(encryptedFields.encryptedHmacValue);
        byte[] hmacValue = CryptoUtils.padBytes(decryptedValue, encryptedFields.hashAlgorithm.hashSize, (byte) 0);
        // On a match, the stored keys get copies of the local arrays; on a mismatch, false is
        // returned and the earlier keys are left as they were.
        if(Arrays.equals(serverMacKey, clientMacSignature)) {
            super.secretKey = serverEncSKey;
            super.integrityKey = hmacKey.clone();
            super.integrityValue = hmacValue.clone();
            return true;
        }

        return false;
    }
}
