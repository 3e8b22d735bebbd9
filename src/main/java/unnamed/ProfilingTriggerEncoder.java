/*
 * Encoder that writes a ProfilingInfo's trigger under the one field named profilingTrigger;
 * INSTANCE and the descriptor are created once per class load.
 */
package unnamed;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements ObjectEncoder {
   public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();
   public static final DescriptorRegistry PROFILING_TRIGGER_DESCRIPTOR = DescriptorRegistry.of("profilingTrigger");

   @Override
   public final void encode(Object value, Object target) throws IOException {
      ProfilingInfo info = (ProfilingInfo)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      // The value must be a ProfilingInfoImpl, or this cast fails.
      ProfilingTrigger trigger = ((ProfilingInfoImpl)info).trigger;
      context.add(PROFILING_TRIGGER_DESCRIPTOR, trigger);
   }
}
