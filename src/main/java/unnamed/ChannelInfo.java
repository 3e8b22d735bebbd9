/*
 * Mutable holder of a name, a path and a list of files whose equality and hash cover exactly those
 * three fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ChannelInfo {
   public List files;
   public String path;
   public String name;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelInfo)) {
         return false;
      } else {
         ChannelInfo info = (ChannelInfo)other;
         // equals and hashCode read the same three fields, so changing any field while the object
         // sits in a hash-based collection moves it to a different bucket.
         return Objects.equals(this.name, info.name)
            && Objects.equals(this.path, info.path)
            && Objects.equals(this.files, info.files);
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.name, this.path, this.files);
   }
}
