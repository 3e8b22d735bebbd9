/*
 * Turns one integer, fixed at construction, into one of several unrelated one-argument functions:
 * invoke switches on selector and returns a result or Unit.INSTANCE. The database cases each run
 * one SQL statement, look up column indexes once, walk the cursor row by row into a new list of
 * entity objects and close the cursor in a finally block, so an empty table gives an empty list.
 * Any selector without a case throws IllegalStateException. Every throwable raised inside invoke
 * leaves it with its original type through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 whose behavior is chosen by selector. Each case casts p1 to its own type, so
 * a wrong argument throws ClassCastException. The Room cases (2, 7 to 11) are the DAO bodies, run on
 * the database by h47.u and createFlow.
 */
public final class LambdaAdapter implements Function1 {
    /**
     * Chosen once and never changed; the handled values are 0, 1, 2, 6 to 11, 19, 20 and 24.
     */
    public final int selector;

    public LambdaAdapter(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            int selector = this.selector;
            switch (selector) {
                case 0: {
                    Context context = (Context) p1;
                    // getClass() serves only as a null check here, so a null p1 fails with
                    // NullPointerException before the instanceof test.
                    context.getClass();
                    // Unwraps one level only: a ContextWrapper yields its base context, which may
                    // itself be a wrapper, and any other Context yields null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 1: {
                    // Unboxing makes a null argument throw NullPointerException; the result is
                    // Unit, and the only effect is the setSid call.
                    int sid = ((Integer) p1).intValue();
                    ArtResultFragment.Companion.getAiArtBody().setSid(sid);
                    return Unit.INSTANCE;
                }
                case 2: {
                    SupportSQLiteDatabase connection = (SupportSQLiteDatabase) p1;
                    connection.getClass();
                    Cursor cursor = connection.query("SELECT * FROM ai_task_chat_session");
                    try {
                        // Indexes are found by name once before the loop rather than per row, so
                        // the column order of the table does not matter.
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
                case 6: {
                    Map.Entry entry = (Map.Entry) p1;
                    entry.getClass();
                    // The key must be a String or the cast throws. Object arrays are expanded with
                    // Arrays.toString, so key "tags" with value {"a", "b"} gives "tags : [a, b]".
                    // Any other value, null included, goes through string concatenation, so null
                    // gives "tags : null". A primitive array such as int[] is not an Object[] and
                    // prints in its default form.
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        value.getClass();
                    }
                    return key + " : " + value;
                }
                case 7: {
                    SupportSQLiteDatabase connection = (SupportSQLiteDatabase) p1;
                    connection.getClass();
                    // Newest images come first because rows are sorted by timestamp descending;
                    // each id is read as a long and narrowed to int.
                    Cursor cursor = connection.query("SELECT * FROM imageTable order by timestamp DESC");
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int promptIndex = CursorUtil.getColumnIndex(cursor, "prompt");
                        int pathIndex = CursorUtil.getColumnIndex(cursor, "path");
                        int timestampIndex = CursorUtil.getColumnIndex(cursor, "timestamp");
                        ArrayList items = new ArrayList();
                        while (cursor.moveToNext()) {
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
                    SupportSQLiteDatabase connection = (SupportSQLiteDatabase) p1;
                    connection.getClass();
                    // Ascending timestamp order returns the oldest chat message first.
                    Cursor cursor = connection.query("SELECT * FROM chat_message_table order by timestamp ASC");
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
                            // isUser is stored as an integer: 0 becomes false and any other value,
                            // such as 1, becomes true.
                            boolean isUser = ((int) cursor.getLong(isUserIndex)) != 0;
                            // Both image URL columns may hold SQL NULL; the isNull check turns
                            // that into a Java null instead of reading a string.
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
                    SupportSQLiteDatabase connection = (SupportSQLiteDatabase) p1;
                    connection.getClass();
                    // The DELETE is issued through query, so the cursor is stepped once to make
                    // the statement execute before it is closed; no rows are read and Unit is
                    // returned.
                    Cursor cursor = connection.query("DELETE FROM chat_message_table");
                    try {
                        cursor.moveToNext();
                        return Unit.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                case 10: {
                    SupportSQLiteDatabase connection = (SupportSQLiteDatabase) p1;
                    connection.getClass();
                    Cursor cursor = connection.query("SELECT * FROM artPromptTable ");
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
                    SupportSQLiteDatabase connection = (SupportSQLiteDatabase) p1;
                    connection.getClass();
                    // Only histories with a friend or a character come back; a row with both NULL
                    // is filtered out by SQL, not by the loop.
                    Cursor cursor = connection.query("SELECT * FROM histories WHERE friend IS NOT NULL OR character IS NOT NULL");
                    try {
                        int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                        int senderFirstMessageIndex = CursorUtil.getColumnIndex(cursor, "senderFirstMessage");
                        int receiverFirstMessageIndex = CursorUtil.getColumnIndex(cursor, "receiverFirstMessage");
                        int characterIndex = CursorUtil.getColumnIndex(cursor, "character");
                        int friendIndex = CursorUtil.getColumnIndex(cursor, "friend");
                        int timeIndex = CursorUtil.getColumnIndex(cursor, "time");
                        ArrayList histories = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Here the id is text, unlike the integer ids of the other tables, and
                            // only friend gets an isNull check.
                            String id = cursor.getString(idIndex);
                            String senderFirstMessage = cursor.getString(senderFirstMessageIndex);
                            String receiverFirstMessage = cursor.getString(receiverFirstMessageIndex);
                            String character = cursor.getString(characterIndex);
                            String friend = cursor.isNull(friendIndex) ? null : cursor.getString(friendIndex);
                            long time = cursor.getLong(timeIndex);
                            // Constructor order differs from column order: time is passed before
                            // character and friend.
                            histories.add(new HistoryItem(id, senderFirstMessage, receiverFirstMessage, time, character, friend));
                        }
                        return histories;
                    } finally {
                        cursor.close();
                    }
                }
                case 19:
                    // Returns its argument unchanged, null included.
                    return p1;
                case 20: {
                    Pair pair = (Pair) p1;
                    pair.getClass();
                    // Only the first component is used, and it must be a String or null; the
                    // second is ignored.
                    return (String) pair.getFirst();
                }
                // Checks that p1 is a non-null Boolean and discards it.
                case 24:
                    ((Boolean) p1).getClass();
                    return Unit.INSTANCE;
                default:
                    // The other selectors were library code merged in by R8 that nothing here builds.
                    throw new IllegalStateException("LambdaAdapter selector " + selector);
            }
        } catch (Throwable thrown) {
            // Going through rethrow keeps the caught throwable's own type, so a ClassCastException
            // from a case above reaches the caller as is instead of wrapped.
            throw rethrow(thrown);
        }
    }

    // passes any exception on unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and makes no runtime check, so checked exceptions pass without a
        // throws clause; the RuntimeException return type lets callers write throw rethrow(...) so
        // the compiler treats the path as ended.
        throw (T) thrown;
    }
}
