// Stand-in for Firebase Performance's configuration flag base: each flag names itself under one of these keys.
package unnamed;

public abstract class RoomFlowBuilder {
    public String getFullName() {
        return null;
    }

    public String getRemoteKey() {
        return null;
    }

    public String getTriggerName() {
        return null;
    }

    public String getConfigName() {
        return null;
    }
}
