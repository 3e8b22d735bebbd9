/*
 * Single Function that picks one of six behaviours by kind, treating payload and input as
 * different types in each case. Kind 0 rebuilds an event record with new profiling data in its
 * execution info, and kind 1 forwards to a callback router. Kinds 2 and 4 and the default case let
 * a factory's configurer adjust the options before building a client. Kind 3 copies a list into an
 * entry-list result when handed an entry whose key and value are both null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class FunctionAdapter implements Function {
   public final int kind;
   public final Object payload;

   public FunctionAdapter(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object apply(Object input) {
      Object result = null;
      switch(this.kind) {
         case 0: {
            EventRecord outer = (EventRecord)this.payload;
            ProfilingInfo requirements = (ProfilingInfo)input;
            // Both the record and its details are turned into builders so that only the execution
            // slot is replaced; the other parts carry over as they are.
            EventRecordBuilder inner = outer.toBuilder();
            EventDetails details = outer.details;
            EventDetailsBuilder builder = details.toBuilder();
            ExecutionInfo existing = (ExecutionInfo)((EventDetailsImpl)details).execution;
            List permissions = existing.permissions;
            EffectsInfo effects = existing.effects;
            AnalyticsInfo analytics = existing.analytics;
            TimingInfo timing = existing.timing;
            List binaries = existing.binaries;
            // Binaries is the only required property checked; if it is null the error path runs
            // and the method returns null should that call return.
            if (binaries == null) {
               StringBuilder sb = new StringBuilder();
               if (binaries == null) {
                  sb.append(" binaries");
               }

               CoroutineErrors.error(StringConcat.prefixed(sb, "Missing required properties:"));
            } else {
               // Every other field of the existing execution info is kept and only the
               // requirements position takes the input, so the argument order must match the
               // constructor.
               builder.execution = new ExecutionInfo(permissions, effects, analytics, requirements, timing, binaries);
               inner.details = builder.build();
               result = inner.build();
            }
            return result;
         }
         case 1:
            return ((CallbackRouter)this.payload).invoke(input);
         case 2: {
            PrimaryFactory factory = (PrimaryFactory)this.payload;
            Options options = (Options)input;
            Source source = factory.source;
            // The configurer mutates the options before they are captured by the client.
            factory.configurer.apply(options);
            // preferAlternate is read on every call, so changing it affects only clients built
            // later.
            boolean preferAlternate = PrimaryClient.preferAlternate;
            PrimaryMode mode = PrimaryMode.DEFAULT;
            return preferAlternate ? new AlternatePrimaryClient(source, options, mode) : new PrimaryClient(source, options, mode);
         }
         case 3: {
            ArrayList list = (ArrayList)this.payload;
            Map.Entry entry = (Map.Entry)input;
            // Only an entry with both key and value null is accepted; anything else goes to
            // Preconditions2.fail, and result stays null if that returns.
            if (entry.getKey() == null) {
               if (entry.getKey() == null && entry.getValue() == null) {
                  Object empty = EntryList.EMPTY;
                  // The copy keeps later changes to the payload list out of the returned result.
                  ArrayList copy = new ArrayList<>(list);
                  EntryList entries = new EntryList(copy);
                  result = new EntryListResult(entries);
               } else {
                  Preconditions2.fail();
               }
            } else {
               Preconditions2.fail();
            }
            return result;
         }
         case 4: {
            SecondaryFactory factory = (SecondaryFactory)this.payload;
            Options options = (Options)input;
            Object shared = SecondaryClient.SHARED;
            Target target = factory.target;
            List items = factory.items;
            factory.configurer.apply(options);
            SecondaryMode mode = SecondaryMode.DEFAULT;
            return new SecondaryClient(target, options, items, mode);
         }
         // Covers every kind other than 0 to 4.
         default: {
            TertiaryFactory factory = (TertiaryFactory)this.payload;
            Options options = (Options)input;
            factory.configurer.apply(options);
            return TertiaryClient.preferAlternate ? new AlternateTertiaryClient() : new TertiaryClient();
         }
      }
   }
}
