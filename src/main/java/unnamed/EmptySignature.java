package unnamed;

import java.security.MessageDigest;

/**
 * A signature that adds nothing to the digest.
 */
public final class EmptySignature implements SignatureUpdater {
    /**
     * One shared instance. It has no state, so a single copy serves every caller.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
