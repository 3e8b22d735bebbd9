// Stand-in for Glide's cache key interface under its R8 name: a key adds itself to a digest.
package unnamed;

import java.security.MessageDigest;

public interface SignatureUpdater {
    void updateDigest(MessageDigest messageDigest);
}
