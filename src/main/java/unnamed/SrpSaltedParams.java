/*
 * Parses verifier parameters from a DataReader in fixed order: a salt size that must be 16, a
 * 16-byte salt, a 16-byte verifier, an ignored int, then a hash whose length is the header
 * cipher's hashSize.
 */
package unnamed;

public class SrpSaltedParams extends VerifierParams {
    public SrpSaltedParams() {
    }

    public SrpSaltedParams(DataReader reader, CipherHeader header) {
        int saltSize = reader.readInt();
        if (saltSize != 16) {
            ErrorReporter2.report(ObfuscationHelpers.concatIntString(saltSize, "Salt size != 16: "));
            throw null;
        }
        byte[] salt = new byte[16];
        reader.readFully(salt);
        if (salt.length != 16) {
            throw new CodedException("invalid verifier salt", (byte) 4);
        }
        this.salt = (byte[]) salt.clone();
        byte[] verifier = new byte[16];
        reader.readFully(verifier);
        this.verifier = (byte[]) verifier.clone();
        reader.readInt(); // skipped
        byte[] verifierHash = new byte[header.cipher.hashSize];
        reader.readFully(verifierHash);
        this.verifierHash = (byte[]) verifierHash.clone();
        // Iterations are fixed at 50000 rather than read, cipher, mode and digest come from the
        // header, and key stays null.
        iterations = 50000;
        cipher = header.cipher;
        mode = header.mode;
        this.key = null;
        digest = header.digest;
    }
}
