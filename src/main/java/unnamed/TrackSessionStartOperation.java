/*
 * Operation named track-session-start. It stores an app id, a onesignal id and an optional
 * external id as OneSignalPrefs properties and reads them back through now. It can start only once
 * its onesignal id is not a local id. It swaps that id when an id map supplies a replacement. It
 * reports an empty create key, a modify key of the form appId.User.onesignalId and the ALTER
 * comparison type.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackSessionStartOperation extends BaseOperation {
    public TrackSessionStartOperation(@NotNull String appId, @NotNull String onesignalId,
        @Nullable String externalId) {
        // this() runs first, so the base operation is named before any property is set.
        this();
        appId.getClass();
        onesignalId.getClass();
        OneSignalPrefs.setStringProperty(this, "appId", appId, 12);
        OneSignalPrefs.setStringProperty(this, "onesignalId", onesignalId, 12);
        assignExternalId(externalId);
    }

    @Override
    public final void updateFromMap(Map map) {
        map.getClass();
        // Only a map containing the current onesignal id changes it; a null mapped value throws
        // NullPointerException instead of being stored.
        if(map.containsKey(this.getOnesignalId())) {
            Object newId = map.get(this.getOnesignalId());
            newId.getClass();
            OneSignalPrefs.setStringProperty(this, "onesignalId", (String) newId, 12);
        }

    }

    @NotNull
    public final String getAppId() {
        String value = (String)now("appId", null);
        value.getClass();
        return value;
    }

    @Override
    @NotNull
    public String getApplyToRecordId() {
        return this.getOnesignalId();
    }

    @Override
    public boolean getCanStartExecute() {
        IdManager helper = IdManager.INSTANCE;
        String onesignalId = getOnesignalId();
        helper.getClass();
        return !IdManager.isLocalId(onesignalId);
    }

    @Override
    @NotNull
    public String getCreateComparisonKey() {
        return "";
    }

    @Override
    @NotNull
    public GroupComparisonType getGroupComparisonType() {
        return comparisonType;
    }

    @Override
    @NotNull
    public String getModifyComparisonKey() {
        // For app id "a1" and onesignal id "x", the key is "a1.User.x".
        return this.getAppId() + ".User." + this.getOnesignalId();
    }

    @NotNull
    public final String getOnesignalId() {
        String value = (String)now("onesignalId", null);
        value.getClass();
        return value;
    }

    public final GroupComparisonType comparisonType = GroupComparisonType.ALTER;

    public TrackSessionStartOperation() {
        super("track-session-start");
    }
}
