/*
 * Reads Firebase Sessions settings from the app's manifest meta-data once at construction and
 * serves them through SessionConfigSource; each getter returns null when its key is absent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;

public final class SessionsManifestConfig
implements SessionConfigSource {
    public final Bundle metadata;

    public SessionsManifestConfig(Context context) {
        try {
            // 128 is the GET_META_DATA flag, without which metaData is not filled in.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // With no meta-data the empty bundle makes every getter return null.
            this.metadata = metaData == null ? Bundle.EMPTY : metaData;
        }
        catch (Throwable throwable) {
            // Any failure, such as the package lookup's checked NameNotFoundException, is rethrown
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object fetchSettings(Continuation2 continuation2) {
        // Nothing to fetch; the manifest was read in the constructor, so this completes at once.
        return Unit.INSTANCE;
    }

    @Override
    public final Boolean getSessionsEnabled() {
        Bundle bundle = this.metadata;
        String key = "firebase_sessions_enabled";
        if (bundle.containsKey(key)) {
            return bundle.getBoolean(key);
        }
        return null;
    }

    @Override
    public final Duration2 getSessionRestartTimeout() {
        Bundle bundle = this.metadata;
        String key = "firebase_sessions_sessions_restart_timeout";
        if (bundle.containsKey(key)) {
            // Stored as whole seconds; a value of 1800 becomes an 1800-second duration.
            long duration = CoroutineBuilders.toDuration(bundle.getInt(key), TimeUnitKind.SECONDS);
            return new Duration2(duration);
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metadata;
        String key = "firebase_sessions_sampling_rate";
        if (bundle.containsKey(key)) {
            return bundle.getDouble(key);
        }
        return null;
    }

    // Rethrows the given throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
