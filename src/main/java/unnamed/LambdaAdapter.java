package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.navigation.fragment.FragmentNavigator;

import com.android.billingclient.api.ProductDetails;
import com.appsflyer.internal.connectors.callbacks.BillingLibraryAsyncListenersImpl;
import com.appsflyer.sdk_base.util.AndroidExtensionsKt;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;
import com.inmobi.media.E6;
import com.inmobi.media.Ej;
import com.inmobi.media.Fh;
import com.inmobi.media.Mj;
import com.inmobi.media.Ml;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * A single Function1 whose behavior is chosen by selector. Each case casts p1 to its own type, so
 * a wrong argument throws ClassCastException. Selectors outside 0 to 28 fall through to the
 * default case.
 */
public final class LambdaAdapter implements Function1 {
    public final int selector;

    public LambdaAdapter(int i) {
        this.selector = i;
    }

    /**
     * The PreferenceKeys argument is unused. This constructor always selects case 23.
     */
    public LambdaAdapter(PreferenceKeys preferenceKeys) {
        this.selector = 23;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            int selector = this.selector;
            switch (selector) {
                case 0: {
                    Context context = (Context) p1;
                    context.getClass();
                    // Returns the base context of a ContextWrapper and null for any other Context.
                    // The getClass() calls in these cases throw NullPointerException when p1 is
                    // null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 1: {
                    int sid = ((Integer) p1).intValue();
                    ArtResultFragment.Companion.getAiArtBody().setSid(sid);
                    return Unit.a;
                }
                case 2: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    connection.getClass();
                    // The cursor is closed in finally, even when reading a row throws. An empty
                    // table gives an empty list.
                    QueryCursor cursor = connection.query("SELECT * FROM ai_task_chat_session");
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int sessionIdIndex = CursorUtil.getColumnIndex(cursor, "sessionID");
                        ArrayList sessions = new ArrayList();
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String sessionId = cursor.getString(sessionIdIndex);
                            sessions.add(new AiTaskChatSession(id, sessionId));
                        }
                        return sessions;
                    } finally {
                        cursor.close();
                    }
                }
                case 3:
                    return AndroidExtensionsKt.a((Byte) p1);
                case 4:
                    return BillingLibraryAsyncListenersImpl.a((ProductDetails) p1);
                case 5: {
                    CoroutineContext.Element element = (CoroutineContext.Element) p1;
                    if (!(element instanceof DispatcherContext)) {
                        element = null;
                    }
                    // Elements that are not a DispatcherContext map to null.
                    return (DispatcherContext) element;
                }
                case 6: {
                    Map.Entry entry = (Map.Entry) p1;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Arrays print by their contents, everything else by toString. Example: key
                    // "a" with {1, 2} gives "a : [1, 2]".
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        value.getClass();
                    }
                    return key + " : " + value;
                }
                case 7: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    connection.getClass();
                    QueryCursor cursor = connection.query("SELECT * FROM imageTable order by timestamp DESC");
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int promptIndex = CursorUtil.getColumnIndex(cursor, "prompt");
                        int pathIndex = CursorUtil.getColumnIndex(cursor, "path");
                        int timestampIndex = CursorUtil.getColumnIndex(cursor, "timestamp");
                        ArrayList items = new ArrayList();
                        while (cursor.moveToNext()) {
                            // The id is read as long and narrowed to int, so values above
                            // Integer.MAX_VALUE wrap. Example: 2147483648 becomes -2147483648.
                            int id = (int) cursor.getLong(idIndex);
                            String prompt = cursor.getString(promptIndex);
                            String path = cursor.getString(pathIndex);
                            String timestamp = cursor.getString(timestampIndex);
                            items.add(new AiArtItem(id, prompt, path, timestamp));
                        }
                        return items;
                    } finally {
                        cursor.close();
                    }
                }
                case 8: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    connection.getClass();
                    QueryCursor cursor = connection.query("SELECT * FROM chat_message_table order by timestamp ASC");
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int messageIndex = CursorUtil.getColumnIndex(cursor, "message");
                        int isUserIndex = CursorUtil.getColumnIndex(cursor, "isUser");
                        int imageUrl1Index = CursorUtil.getColumnIndex(cursor, "imageUrl1");
                        int imageUrl2Index = CursorUtil.getColumnIndex(cursor, "imageUrl2");
                        int timestampIndex = CursorUtil.getColumnIndex(cursor, "timestamp");
                        ArrayList messages = new ArrayList();
                        while (cursor.moveToNext()) {
                            int id = (int) cursor.getLong(idIndex);
                            String message = cursor.getString(messageIndex);
                            // Any nonzero stored value counts as true.
                            boolean isUser = ((int) cursor.getLong(isUserIndex)) != 0;
                            // Only the image URL columns are checked with isNull. The other
                            // columns are read directly.
                            String imageUrl1 = cursor.isNull(imageUrl1Index) ? null : cursor.getString(imageUrl1Index);
                            String imageUrl2 = cursor.isNull(imageUrl2Index) ? null : cursor.getString(imageUrl2Index);
                            long timestamp = cursor.getLong(timestampIndex);
                            messages.add(new ChatMessageEntity(id, message, isUser, imageUrl1, imageUrl2, timestamp));
                        }
                        return messages;
                    } finally {
                        cursor.close();
                    }
                }
                case 9: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    connection.getClass();
                    // The statement is stepped once with moveToNext and its result is ignored. The
                    // case always returns Unit.
                    QueryCursor cursor = connection.query("DELETE FROM chat_message_table");
                    try {
                        cursor.moveToNext();
                        return Unit.a;
                    } finally {
                        cursor.close();
                    }
                }
                case 10: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    connection.getClass();
                    QueryCursor cursor = connection.query("SELECT * FROM artPromptTable ");
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int promptIndex = CursorUtil.getColumnIndex(cursor, "prompt");
                        ArrayList prompts = new ArrayList();
                        while (cursor.moveToNext()) {
                            int id = (int) cursor.getLong(idIndex);
                            String prompt = cursor.getString(promptIndex);
                            prompts.add(new ArtHistoryItem(id, prompt));
                        }
                        return prompts;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    DatabaseConnection connection = (DatabaseConnection) p1;
                    connection.getClass();
                    // Keeps only rows where at least one of friend or character is set.
                    QueryCursor cursor = connection.query("SELECT * FROM histories WHERE friend IS NOT NULL OR character IS NOT NULL");
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int senderFirstMessageIndex = CursorUtil.getColumnIndex(cursor, "senderFirstMessage");
                        int receiverFirstMessageIndex = CursorUtil.getColumnIndex(cursor, "receiverFirstMessage");
                        int characterIndex = CursorUtil.getColumnIndex(cursor, "character");
                        int friendIndex = CursorUtil.getColumnIndex(cursor, "friend");
                        int timeIndex = CursorUtil.getColumnIndex(cursor, "time");
                        ArrayList histories = new ArrayList();
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String senderFirstMessage = cursor.getString(senderFirstMessageIndex);
                            String receiverFirstMessage = cursor.getString(receiverFirstMessageIndex);
                            String character = cursor.getString(characterIndex);
                            String friend = cursor.isNull(friendIndex) ? null : cursor.getString(friendIndex);
                            long time = cursor.getLong(timeIndex);
                            // The constructor argument order differs from the column order: time
                            // comes before character and friend.
                            histories.add(new HistoryItem(id, senderFirstMessage, receiverFirstMessage, time, character, friend));
                        }
                        return histories;
                    } finally {
                        cursor.close();
                    }
                }
                case 12:
                    return E6.a(((Integer) p1).intValue());
                case 13:
                    return Ej.a((JSONObject) p1);
                case 14:
                    return Ej.c((Mj) p1);
                case 15:
                    return Ej.b((Mj) p1);
                case 16:
                    return Ej.a((Mj) p1);
                case 17:
                    return Fh.a((String) p1);
                case 18: {
                    CorruptionException exception = (CorruptionException) p1;
                    exception.getClass();
                    // A corrupt DataStore is logged and replaced by DEFAULT_SESSION_CONFIG instead
                    // of propagating the exception.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    return TypedHandler.DEFAULT_SESSION_CONFIG;
                }
                case 19:
                    return p1;
                case 20: {
                    Pair pair = (Pair) p1;
                    pair.getClass();
                    // Returns the pair's first component cast to String. A non-String first
                    // component throws ClassCastException.
                    return (String) pair.getFirst();
                }
                case 21:
                    ((CreationExtras) p1).getClass();
                    return new FragmentNavigator.a();
                case 22:
                    return FullScreenWebViewDisplay.g((Disposable) p1);
                case 23: {
                    MutablePreferences mutablePreferences = (MutablePreferences) p1;
                    PreferenceKey preferenceKey = PreferenceKeys.sessionKey;
                    Map preferencesMap = mutablePreferences.toMap();
                    Map map = mutablePreferences.values;
                    long count = 0;
                    // For every set-valued preference, keeps only today's day string, or removes
                    // the preference if the set lacks it. Example: {"d1", today} and {"d2"} leave
                    // one set {today} and the count 1. Preferences that are not sets are left
                    // alone.
                    for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            PreferenceKey key = (PreferenceKey) entry.getKey();
                            Set set = (Set) entry.getValue();
                            String today = PreferenceKeys.formatDay(System.currentTimeMillis());
                            if (set.contains(today)) {
                                // The set is replaced by an unmodifiable set holding only today's
                                // string.
                                HashSet hashSet = new HashSet(1);
                                Object[] elements = {today};
                                for (int index = 0; index < 1; index++) {
                                    Object element = elements[index];
                                    Objects.requireNonNull(element);
                                    if (!hashSet.add(element)) {
                                        ElementLogger.logDuplicate(element, "duplicate element: ");
                                        return null;
                                    }
                                }
                                mutablePreferences.set(key, Collections.unmodifiableSet(hashSet));
                                count++;
                            } else {
                                key.getClass();
                                mutablePreferences.warnIfMutating();
                                map.remove(key);
                            }
                        }
                    }
                    // The kept count is stored under sessionKey. When nothing was kept, the key is
                    // removed instead of storing 0.
                    if (count != 0) {
                        mutablePreferences.set(preferenceKey, Long.valueOf(count));
                    } else {
                        preferenceKey.getClass();
                        mutablePreferences.warnIfMutating();
                        map.remove(preferenceKey);
                    }
                    return null;
                }
                case 24:
                    ((Boolean) p1).getClass();
                    return Unit.a;
                case 25: {
                    SerialBuilder serialBuilder = (SerialBuilder) p1;
                    serialBuilder.getClass();
                    DescriptorProvider primitiveProvider = new DescriptorProvider(19);
                    // Registers the five JSON element kinds by name. Each name gets a
                    // DescriptorProvider with its own selector, 19 to 23 in the order listed.
                    SerialBuilder.register(serialBuilder, "JsonPrimitive", new DescriptorWrapper(primitiveProvider));
                    DescriptorProvider nullProvider = new DescriptorProvider(20);
                    SerialBuilder.register(serialBuilder, "JsonNull", new DescriptorWrapper(nullProvider));
                    DescriptorProvider literalProvider = new DescriptorProvider(21);
                    SerialBuilder.register(serialBuilder, "JsonLiteral", new DescriptorWrapper(literalProvider));
                    DescriptorProvider objectProvider = new DescriptorProvider(22);
                    SerialBuilder.register(serialBuilder, "JsonObject", new DescriptorWrapper(objectProvider));
                    DescriptorProvider arrayProvider = new DescriptorProvider(23);
                    SerialBuilder.register(serialBuilder, "JsonArray", new DescriptorWrapper(arrayProvider));
                    return Unit.a;
                }
                case 26: {
                    Map.Entry entry = (Map.Entry) p1;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    JsonValue value = (JsonValue) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    // Output is the key passed through appendQuoted, then ':', then the value's
                    // toString.
                    JsonStrings.appendQuoted(builder, key);
                    return builder.append(':').append(value).toString();
                }
                case 27: {
                    ContextEntry contextEntry = (ContextEntry) p1;
                    contextEntry.getClass();
                    ContextNode parent = contextEntry.parent;
                    // Returns the parent only when it is itself a ContextEntry. Otherwise it
                    // returns null.
                    return parent instanceof ContextEntry ? (ContextEntry) parent : null;
                }
                case 28: {
                    ContextEntry contextEntry = (ContextEntry) p1;
                    contextEntry.getClass();
                    // Example: key "k" with value 5 gives "k=5".
                    return contextEntry.key + "=" + contextEntry.value;
                }
                default:
                    return Ml.a((Pair) p1);
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, checked ones included, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // passes any exception on unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
