/*
 * Holds protobuf field info for resourceLogs, field number 1.
 */
package unnamed;

public abstract class LogResourceConstants {

    public static final ProtoFieldInfo RESOURCE_LOGS = ProtoFieldInfo.create(1, 10, "resourceLogs");
}
