/*
 * Groups unrelated callbacks in one class. Static helpers build a message from a prefix and values
 * and throw it as a specific exception. The interface methods change behavior with the kind field:
 * it picks the transformer (25, 26, or any other value) and the extractor (1 or any other value).
 * The SQLite function lists transport contexts that have events, and the Task continuation logs
 * whether a report was enqueued and deletes its file. The binding constructor ignores its argument
 * and sets kind to 29.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class MultiRoleHandler implements Continuation, ExtractorSource, DatabaseFunction, ValueConsumer, TransformerFactory, SessionListener {
    public final int kind;
    public MultiRoleHandler(int kind) {
        this.kind = kind;
    }
    public MultiRoleHandler(FullscreenImageBinding binding) {
        this.kind = 29;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Example: streamLength 10 and contentLength 12 give "Content-Length (12) and stream length
     * (10) disagree".
     */
    public static void throwLengthMismatch(int streamLength, long contentLength) throws IOException {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
    }

    public static void throwStateWithInt(int value, String prefix) {
        // The prefix comes first and the value second, so prefix "size=" with 3 gives "size=3".
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwNewlineNotFound(long limit, Object content) {
        // EOFException is checked; catching it and passing it through rethrow lets this method
        // throw it without a throws clause.
        try {
            // The source text is a literal backslash followed by n, and the message ends with an
            // ellipsis character: limit 8 and content abc give \n not found: limit=8 content=abc….
            String message = "\\n not found: limit=" + limit + " content=" + content + "\u2026";
            throw new EOFException(message);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    public static void throwState(Object message) {
        // A null message makes toString() throw NullPointerException instead of
        // IllegalStateException.
        throw new IllegalStateException(message.toString());
    }

    public static void throwStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // String concatenation prints null as "null", so ("a", null, 1) gives "anull1".
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwStateWithPair(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwStateWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwArgumentWithTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwArgumentWithQuad(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The given cause stays attached to the RuntimeException, so its stack trace is kept.
     */
    public static void throwRuntimeWithQuad(String prefix, Object first, Object second, Object third, Object fourth, Throwable cause) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwRuntimeWithValue(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwStateWithNumber(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwNullWithPair(Object first, Object second, String prefix) {
        throw new NullPointerException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwArgumentWithPeriod(Object value, String prefix) {
        // A period is appended: prefix "bad value " with 5 gives "bad value 5.".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append('.').toString());
    }

    public static void throwStateWithTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwContractWithPair(Object first, Object second, String prefix) {
        throw new ContractException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwArgumentWithPair(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentPair(Object first, Object second, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalStatePair(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    @Override
    public void accept(Object value) {
        ((StateHolder) value).payload.getClass();
    }

    @Override
    public Object apply(Object sQLiteDatabase) {
        // DISTINCT makes each context with at least one event appear exactly once, however many
        // events point to it; contexts with no events are left out. Column 0, _id, is selected but
        // never read.
        Cursor rawQuery = ((SQLiteDatabase) sQLiteDatabase).rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            new String[0]
        );
        try {
            Cursor cursor = rawQuery;
            ArrayList arrayList = new ArrayList<>();
            while (cursor.moveToNext()) {
                ChatSessionRepoHolder contextBuilder = AdRequest2.builder();
                contextBuilder.setBackendName(cursor.getString(1));
                // Column 2 holds the priority as an int, which PriorityCodec maps back to its
                // priority value.
                contextBuilder.priority = PriorityCodec.fromValue(cursor.getInt(2));
                String string = cursor.getString(3);
                // A null extras column stays null instead of being decoded; flag 0 is
                // Base64.DEFAULT, and malformed text makes decode throw IllegalArgumentException.
                contextBuilder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(contextBuilder.build());
            }
            return arrayList;
        } finally {
            rawQuery.close();
        }
    }

    @Override
    public Transformer createTransformer(TransformSource titleBar, ConfigContext componentConfiguration, ComponentSet components) {
        // Kind 25 builds PrimaryTransformer, 26 builds SecondaryTransformer, and any other kind,
        // including 29, builds DefaultTransformer.
        switch (this.kind) {
            case 25:
                return new PrimaryTransformer(titleBar, components);
            case 26:
                return new SecondaryTransformer(titleBar, components);
            default:
                return new DefaultTransformer(titleBar, components);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new one-element array holding a fresh extractor: AlternateExtractor
        // for kind 1, DefaultExtractor otherwise.
        switch (this.kind) {
            case 1:
                return new Extractor[]{new AlternateExtractor()};
            default:
                return new Extractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public void onSessionEvent(SessionEvent event) {
    }

    @Override
    public Object then(Task task) {
        // A successful task returns true even when the file cannot be deleted; only a failed task
        // returns false.
        if (task.isSuccessful()) {
            ReportWithSessionId skuDetailsParams = (ReportWithSessionId) task.getResult();
            TypedHandler billingManager = TypedHandler.DEFAULT;
            billingManager.logDebug(
                "Crashlytics report successfully enqueued to DataTransport: " +
                    skuDetailsParams.sessionId
            );
            File file = skuDetailsParams.reportFile;
            if (file.delete()) {
                billingManager.logDebug("Deleted report file: " + file.getPath());
                return true;
            }
            // A failed delete is only logged as a warning, and the file stays on disk.
            billingManager.logWarning(
                "Crashlytics could not delete report file: " + file.getPath(), null
            );
            return true;
        }
        // The failure is logged under the FirebaseCrashlytics tag with the task's exception
        // attached.
        Log.w(
            "FirebaseCrashlytics",
            "Crashlytics report could not be enqueued to DataTransport",
            task.getException()
        );
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
