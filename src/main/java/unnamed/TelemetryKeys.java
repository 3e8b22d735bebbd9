/*
 * Three field descriptors numbered 1 to 3; each tag equals number*8+2, e.g. 2 gives 18.
 */
package unnamed;

public abstract class TelemetryKeys {
  public static final ProtoFieldInfo RESOURCE = ProtoFieldInfo.create(1, 10, "resource");
  public static final ProtoFieldInfo SCOPE_LOGS = ProtoFieldInfo.create(2, 18, "scopeLogs");
  public static final ProtoFieldInfo SCHEMA_URL = ProtoFieldInfo.create(3, 26, "schemaUrl");
}
