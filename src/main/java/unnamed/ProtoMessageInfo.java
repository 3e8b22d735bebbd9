/*
 * Holds a protobuf message's schema description: its syntax, a message-set flag, field numbers
 * paired with field info objects, and the default instance. The getters hand back the stored
 * values directly, and the two arrays are kept by reference without being copied.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements MessageSchemaInfo {
   public final ProtoSyntax syntax;
   public final boolean messageSetFlag;
   public final int[] fieldNumbers;
   public final com.google.protobuf.a1[] fieldInfos;
   public final MessageLite defaultInstance;

   public ProtoMessageInfo(ProtoSyntax syntax, boolean messageSetFlag, int[] fieldNumbers, com.google.protobuf.a1[] fieldInfos, Object defaultInstance) {
      super();
      this.syntax = syntax;
      this.messageSetFlag = messageSetFlag;
      this.fieldNumbers = fieldNumbers;
      this.fieldInfos = fieldInfos;
      // A null default instance fails here through checkNotNull. A non-null object that is not a
      // MessageLite fails the cast with ClassCastException.
      this.defaultInstance = (MessageLite)Internal.checkNotNull(defaultInstance, "defaultInstance");
   }

   @Override
   public final boolean isMessageSet() {
      return this.messageSetFlag;
   }

   @Override
   public final MessageLite getDefaultInstance() {
      return this.defaultInstance;
   }

   @Override
   public final ProtoSyntax getSyntax() {
      return this.syntax;
   }
}
