/*
 * Shares one process-wide list and one lock object, both created once when the class initializes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class GlobalRegistry {
   public static final ArrayList registry;
   public static final Object lock;

   static {
      Logger.getLogger(GlobalRegistry.class.getName());
      registry = new ArrayList();
      lock = new Object();
   }
}
