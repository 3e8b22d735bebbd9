/*
 * Field keys for a scope log entry: scope, logRecords and schemaUrl.
 */
package unnamed;

public abstract class LogFieldKeys {
    /**
     * Each second argument is field number times eight plus two, e.g. 2*8+2 = 18.
     */
    public static final ProtoFieldInfo scopeKey = ProtoFieldInfo.create(1, 10, "scope");
    public static final ProtoFieldInfo logRecordsKey = ProtoFieldInfo.create(2, 18, "logRecords");
    public static final ProtoFieldInfo schemaUrlKey = ProtoFieldInfo.create(3, 26, "schemaUrl");
}
