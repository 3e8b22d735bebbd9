package unnamed;

/**
 * Combines several message factories into one, and the first factory in array order that claims a
 * type answers for it.
 */
public final class MessageFactoryRegistry implements MessageFactory {
   /**
    * Must be assigned before use, and a null array makes both lookups throw. The array order sets
    * the priority when several factories accept the same type.
    */
   public MessageFactory[] factories;

   @Override
   public final MessageSource getFactory(Class messageType) {
      MessageFactory[] factories = this.factories;

      for(MessageFactory factory : factories) {
         if(factory.hasFactory(messageType)) {
            return factory.getFactory(messageType);
         }
      }

      // This is reached when no factory matches, including when the array is empty.
      CoroutineErrors.throwUnsupportedOperation("No factory is available for message type: " + messageType.getName());
      return null;
   }

   @Override
   public final boolean hasFactory(Class messageType) {
      MessageFactory[] factories = this.factories;

      for(MessageFactory factory : factories) {
         if(factory.hasFactory(messageType)) {
            return true;
         }
      }

      return false;
   }
}
