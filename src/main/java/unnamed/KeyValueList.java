/*
 * Message value holding an immutable copy of a list of values, with extra bytes handed to its base
 * and one adapter shared by every instance. Equality and hashing combine the base's getFallback()
 * with the list, and the hash is cached.
 */
package unnamed;

import java.util.List;

public final class KeyValueList extends ParamsBase {
   public static final KeyValueListAdapter ADAPTER;
   public final List values;

   static {
      FieldEncoding encoding = FieldEncoding.VARINT;
      Syntax syntax = Syntax.PROTO_2;
      ADAPTER = new KeyValueListAdapter(KeyValueList.class);
   }

   public KeyValueList(ValueList values, ByteString2 extra) {
      super(ADAPTER, extra);
      // The list is copied on construction, so later changes to the caller's list do not show
      // here.
      this.values = ViewBinder.immutableCopyOf("values", values);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof KeyValueList)) {
         return false;
      } else {
         KeyValueList list = (KeyValueList)other;
         return this.getFallback().equals(list.getFallback()) && this.values.equals(list.values);
      }
   }

   @Override
   public final int hashCode() {
      int cached = this.cachedHash;
      int hash = cached;
      // Zero means not yet computed, so a hash that really comes out as zero is recomputed on each
      // call.
      if (cached == 0) {
         hash = this.getFallback().hashCode();
         // For example, a fallback hash of 2 and a list hash of 5 give 5 + 2 × 37 = 79.
         hash = this.values.hashCode() + hash * 37;
         this.cachedHash = hash;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      List values = this.values;
      if (!values.isEmpty()) {
         sb.append(", values=");
         sb.append(values);
      }

      // Replaces the leading ", " with the prefix, giving KeyValueList{values=[a]}; with no values
      // the builder is empty and the result is KeyValueList{}.
      sb.replace(0, 2, "KeyValueList{");
      sb.append('}');
      return sb.toString();
   }
}
