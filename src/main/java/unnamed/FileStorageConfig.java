/*
 * Holds two read-age limits in milliseconds. The write-age limit, file size and folder size appear
 * only as fixed numbers in toString and hashCode, so equality and hashing vary only with the two
 * stored fields.
 */
package unnamed;

public final class FileStorageConfig {
  public final long minFileAgeForReadMillis;
  public final long maxFileAgeForReadMillis;
  public FileStorageConfig(long minFileAgeForReadMillis, long maxFileAgeForReadMillis) {
    this.minFileAgeForReadMillis = minFileAgeForReadMillis;
    this.maxFileAgeForReadMillis = maxFileAgeForReadMillis;
  }

  @Override
  public String toString() {
    return "FileStorageConfiguration{"
        + "maxFileAgeForWriteMillis="
        + 2000
        + ", minFileAgeForReadMillis="
        + minFileAgeForReadMillis
        + ", maxFileAgeForReadMillis="
        + maxFileAgeForReadMillis
        + ", maxFileSize="
        + 1048576
        + ", maxFolderSize="
        + 10485760
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileStorageConfig) {
      FileStorageConfig that = (FileStorageConfig) o;
      return this.minFileAgeForReadMillis == that.minFileAgeForReadMillis
          && this.maxFileAgeForReadMillis == that.maxFileAgeForReadMillis;
    }
    return false;
  }

  @Override
  public int hashCode() {
    var hash = 1;
    // Each value is mixed in by multiplying by 1000003 and then XORing, so the order of the values
    // changes the result.
    hash *= 1_000_003;
    hash ^= 2000;
    hash *= 1_000_003;
    // Folds the 64-bit value into 32 bits by XORing its high and low halves; e.g. 0x100000002
    // gives 1 ^ 2 = 3.
    hash ^= (int) ((this.minFileAgeForReadMillis >>> 32) ^ (this.minFileAgeForReadMillis));
    hash *= 1_000_003;
    hash ^= (int) ((this.maxFileAgeForReadMillis >>> 32) ^ (this.maxFileAgeForReadMillis));
    hash *= 1_000_003;
    hash ^= 1048576;
    hash *= 1_000_003;
    hash ^= 10485760;
    return hash;
  }
}
