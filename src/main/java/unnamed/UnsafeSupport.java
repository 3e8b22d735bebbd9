/*
 * Decides once at class load whether sun.misc.Unsafe may be used: a configuration property can
 * switch it, and it also needs the class to load and UnsafeHolder.unsafe to be non-null.
 */
package unnamed;

public abstract class UnsafeSupport {
   public static final boolean unsafeAvailable;

   static {
      String version = System.getProperty("java.specification.version");
      double javaVersion;
      if(version != null) {
         try {
            // "1.8" parses to 1.8 and "17" to 17.0; anything unparsable becomes -1.0, so the
            // default falls to false.
            javaVersion = Double.parseDouble(version);
         } catch (NumberFormatException e) {
            javaVersion = -1.0;
         }
      } else {
         javaVersion = -1.0;
      }

      // enabled by default only for a known Java version up to 22
      boolean enabled = Boolean.parseBoolean(ConfigProperties.getString("otel.java.experimental.exporter.unsafe.enabled",
            javaVersion != -1.0 && javaVersion <= 22.0 ? "true" : "false"));
      boolean available = false;
      if(enabled) {
         try {
            // Passing false loads the class without running its static initializer.
            Class.forName("sun.misc.Unsafe", false, UnsafeSupport.class.getClassLoader());
            if(UnsafeHolder.unsafe != null) {
               available = true;
            }
         } catch (ClassNotFoundException e) {
         }
      }

      unsafeAvailable = available;
   }
}
