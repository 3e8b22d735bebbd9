/*
 * Packs several unrelated roles into one class. The constructor chosen sets type and fills data
 * and count. Each method then casts data to the class it expects without checking type, so calling
 * a method from the wrong role throws ClassCastException. The roles include a growable long array,
 * a char buffer printed by toString, a 1-based binary heap of HeapEntry ordered by time, and a
 * JSON reader that hands deep objects to a suspendable trampoline. Others are a length-prefixed
 * integer reader, a lazily filled MediaCodecInfo array and an alert dialog builder.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import androidx.appcompat.app.AlertController.RecycleListView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBuilder2 implements ProtocolNegotiatorHolder, MediaCodecListSource {
    /**
     * Holds the object the current role works on; its class depends on the constructor used, and
     * every method casts it without a check.
     */
    public Object data;
    /**
     * Its meaning follows the role: used length of the long or char array, heap size and last
     * slot, JSON object nesting depth, MediaCodecList kind, bytes read, or dialog theme value.
     */
    public int count;
    /**
     * Among the methods here only toString reads type.
     */
    public int type;

    /**
     * Type 7 starts the 32-slot long array used by appendLong and get. Type 9 sets count to 255
     * with no data. Type 14 allocates the 8-byte buffer that readVarLong fills. Any other type
     * holds a one-element list containing null, with count 1.
     */
    public DialogBuilder2(byte b, int i2) {

        this.type = i2;

        switch (i2) {
            case 7:
                this.data = new long[32];
                return;
            case 9:
                this.count = 255;
                this.data = null;
                break;

            case 14:
                this.data = new ByteBufferHolder(8);
                break;

            default:
                this.count = 1;
                this.data = Collections.singletonList(null);
                return;
        }
    }

    /**
     * Stores all three values as given, so the caller decides what data holds and what count
     * means.
     */
    public DialogBuilder2(int paramLength, int i2, Object o) {

        this.type = i2;
        this.data = o;
        this.count = paramLength;
    }

    /**
     * Sets up the JSON role; count keeps its default 0, which readJsonElement uses as the current
     * object nesting depth.
     */
    public DialogBuilder2(PartialList pl, JsonReader2 c) {
        this.type = 6;
        this.data = c;
    }

    public DialogBuilder2(int b, String s1) {

        this.type = 4;
        this.count = b;
        this.data = s1;
    }

    public DialogBuilder2(PayloadSink nh, int b) {

        this.type = 12;
        this.data = nh;
        this.type = 12;
        this.count = b;
    }

      /**
       * The theme value resolved from the context is resolved again to wrap the context for the
       * builder. It is kept in count so create() can pass it to the DialogHolder constructor.
       */
      public DialogBuilder2(Context context) {
            this.type = 0;
            int i = DialogHolder.resolve(context, 0);
               this.data = new DialogBuilder(new ContextThemeWrapper(context, DialogHolder.resolve(context,
                      i)));
              this.count = i;
        }

    public DialogBuilder2(int i2, char i1) {
        this.type = i2;
    }

    /**
     * The default branch has no break and falls into case 13, so every type stores the list; count
     * is already 0 when the default branch resets it.
     */
    public DialogBuilder2(ArrayList c, int i2) {

        this.type = i2;
        switch (i2) {
            default:
                count = 0;
            case 13:
                this.data = c;
                return;
        }
    }

    /**
     * count becomes 1 when either flag is set and 0 only when both are false; data stays null, so
     * hasData returns false.
     */
    public DialogBuilder2(boolean z, boolean z2) {

        this.type = 8;
        this.count = (!z && !z2) ? 0 : 1;
    }

    /**
     * When the first test is false, deletes the file at path through
     * SQLiteDatabase.deleteDatabase. Paths that trim to nothing are left alone, and a failed
     * delete is only logged, never thrown.
     */
    public static void deleteDatabaseFile(String path) {
        if (!kotlin.text.c.k(path, ":memory:", true)) {
            // Trim leading and trailing characters up to the space character before checking for an empty path.
            int end = path.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // A character counts as blank when its code is 32 or less. Until the first
                // non-blank is found the scan moves start forward, and after that it moves end
                // back. For "  " start passes end at 2, so the range is empty and the method
                // returns.
                boolean isBlank = Intrinsics.compare(path.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }
            // Only the trimmed text's emptiness is tested; the file deleted and logged is the
            // untrimmed path, so " a.db " deletes " a.db ".
            if (path.subSequence(start, end + 1).toString().length() == 0) {
                return;
            }
            Log.w("SupportSQLite", "deleting the database file: ".concat(path));
            try {
                SQLiteDatabase.deleteDatabase(new File(path));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    /**
     * Answers only from the given capabilities object, through the platform's isFeatureSupported.
     */
    @Override
    public boolean supportsFeature(String s, String s2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(s);
    }

    @Override
    public boolean requiresFeature(String s, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(s);
    }


    /**
     * Appends j after the count used slots and doubles the array when all slots are used. From the
     * 32-slot start, the 33rd value copies into a 64-slot array and lands at index 32.
     */
    public void appendLong(long j) {
        int i = this.count;
        long[] jArr = (long[]) this.data;
        int length = jArr.length;
        if (i == length) {
            this.data = Arrays.copyOf(jArr, length * 2);
        }
        long[] jArr2 = (long[]) this.data;
        int i2 = this.count;
        this.count = i2 + 1;
        jArr2[i2] = j;
    }


    /**
     * Casts data to BottomSheetBehavior, calls its K method with count, then returns true.
     */
    @Override
    public boolean onClick(View view) {
        BottomSheetBehavior bottomSheetBehavior;
        bottomSheetBehavior = (BottomSheetBehavior) this.data;
        bottomSheetBehavior.K(this.count);

        return true;
    }

    /**
     * Builds the dialog from the DialogBuilder in data, using the theme value kept in count. Each
     * builder setting is copied into the dialog's controller; settings left null or zero on the
     * builder are not copied.
     */
    public DialogHolder create() {
        DialogBuilder dialogBuilder;
        dialogBuilder = (DialogBuilder) this.data;
        ContextThemeWrapper context = dialogBuilder.context;

        DialogHolder dialogHolder = new DialogHolder(context, this.count);
        View view = dialogBuilder.customTitleView;
        DialogController alertController = dialogHolder.controller;
        // A custom title view replaces the title and icon: when one is set, neither is copied.
        if (view != null) {
            alertController.customTitleView = view;
        } else {
            CharSequence title = dialogBuilder.title;
            if (title != null) {
                alertController.title = title;
                TextView textView = alertController.titleView;
                if (textView != null) {
                    textView.setText(title);
                }
                alertController.window.setTitle(title);
            }
            Drawable drawable = dialogBuilder.icon;
            if (drawable != null) {
                alertController.icon = drawable;
                alertController.iconId = 0;
                ImageView imageView = alertController.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
            // The icon resource id is applied after the drawable and clears it, so when both are
            // set the id wins.
            int i = dialogBuilder.iconId;
            if (i != 0) {
                alertController.icon = null;
                alertController.iconId = i;
                ImageView imageView2 = alertController.iconView;
                if (imageView2 != null) {
                    if (i != 0) {
                        imageView2.setVisibility(0);
                        alertController.iconView.setImageResource(alertController.iconId);
                    } else {
                        imageView2.setVisibility(8);
                    }
                }
            }
        }
        String message = dialogBuilder.message;
        if (message != null) {
            alertController.message = message;
            TextView textView = alertController.messageView;
            if (textView != null) {
                textView.setText(message);
            }
        }
        String positiveText = dialogBuilder.positiveButtonText;
        if (positiveText != null) {
            // -1 and -2 are the positive and negative button ids, matching
            // DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            alertController.setButton(-1, positiveText, dialogBuilder.positiveButtonListener);
        }
        String negativeText = dialogBuilder.negativeButtonText;
        if (negativeText != null) {
            alertController.setButton(-2, negativeText, dialogBuilder.negativeButtonListener);
        }
        // The list view is inflated only when the builder has an adapter, and that adapter is the
        // one installed on the controller.
        if (dialogBuilder.adapter != null) {
            RecycleListView recycleListView = (RecycleListView) dialogBuilder.inflater.inflate(alertController.listLayout, null);
            ListAdapter listAdapter;
            if (dialogBuilder.isSingleChoice) {
                int i3 = alertController.singleChoiceItemLayout;
                ListAdapter listAdapter2 = dialogBuilder.adapter;
                if (listAdapter2 != null) {
                    listAdapter = listAdapter2;
                } else {
                    listAdapter = new DialogAdapter(context, i3, android.R.id.text1, null);
                }
            } else {
                int i5 = dialogBuilder.isSingleChoice ? alertController.singleChoiceItemLayout : alertController.listItemLayout;

                ListAdapter listAdapter2 = dialogBuilder.adapter;
                if (listAdapter2 != null) {
                    listAdapter = listAdapter2;
                } else {
                    listAdapter = new DialogAdapter(context, i5, android.R.id.text1, null);
                }
            }

            alertController.adapter = listAdapter;
            alertController.checkedItem = dialogBuilder.checkedItem;
            // Item clicks are wired only when the builder has a click listener; the listener
            // receives both the builder and the controller.
            if (dialogBuilder.onClickListener != null) {
                recycleListView.setOnItemClickListener(new DialogItemClickListener(dialogBuilder, alertController));
            }

            if (dialogBuilder.isSingleChoice) {
                // Choice mode 1 is ListView.CHOICE_MODE_SINGLE, used together with the checkedItem
                // copied above.
                recycleListView.setChoiceMode(1);
            }
            alertController.listView = recycleListView;
        }
        dialogHolder.setCancelable(dialogBuilder.cancelable);
        // Touch-outside cancelling is turned on only for cancelable dialogs.
        if (dialogBuilder.cancelable) {
            dialogHolder.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are cleared, while a key listener is set only when the
        // builder has one.
        dialogHolder.setOnCancelListener(null);
        dialogHolder.setOnDismissListener(null);
        DialogKeyListener on = dialogBuilder.onKeyListener;
        if (on != null) {
            dialogHolder.setOnKeyListener(on);
        }
        return dialogHolder;
    }

    /**
     * Grows the char array when i used chars plus i2 more would reach or pass its length, to the
     * larger of 2*i and i+i2. With length 16 and i 10, adding 6 needs 16, which is not below 16,
     * so the array grows to 20. Adding 12 needs 22, above 20, so it grows to 22.
     */
    public void ensureCapacity(int i, int i2) {
        int i3 = i + i2;
        char[] cArr = (char[]) this.data;
        int length = cArr.length;
        if (length <= i3) {
            int length2 = i * 2;
            if (i3 >= length2) {
                length2 = i3;
            }
            this.data = Arrays.copyOf(cArr, length2);
        }
    }

    /**
     * Builds the codec list on first use, passing count as the MediaCodecList kind. The array is
     * cached in data so later calls here and in getCodecInfoAt reuse it.
     */
    @Override
    public int getCodecCount() {

        MediaCodecInfo[] mediaCodecInfoArr;
        mediaCodecInfoArr = (MediaCodecInfo[]) this.data;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.count).getCodecInfos();

            this.data = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr.length;
    }

    /**
     * Shares the lazy fill with getCodecCount; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public MediaCodecInfo getCodecInfoAt(int iTemp) {

        int i = iTemp;
        MediaCodecInfo[] mediaCodecInfoArr = (MediaCodecInfo[]) this.data;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.count).getCodecInfos();
            this.data = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr[i];
    }


    /**
     * Valid indexes run from 0 to count-1. Slots past count exist after doubling but are rejected,
     * and bad indexes go to Failures.fail with a message holding the index and count.
     */
    public long get(int iTemp) {
        if (iTemp >= 0 && iTemp < this.count) {
            return ((long[]) this.data)[iTemp];
        }
        StringBuilder s = Messages.build(iTemp, "Invalid index ", ", size is ");
        Failures.fail(this.count, s);

        return 0;
    }


    public boolean hasData() {
        return this.data != null;
    }

    /**
     * Moves entry up a 1-based heap from slot index. The parent of slot i is i>>1 and slot 0 is
     * never used, so reaching parent 0 means the root. Each later parent moves down one level with
     * its index updated, and entry is written once into the final hole; from slot 5 the parents
     * are 2, then 1.
     */
    public void siftUp(int index, HeapEntry entry) {
        int i = index;
        while (true) {
            int i2 = i >> 1;
            if (i2 == 0) {
                break;
            }
            HeapEntry parent = ((HeapEntry[]) this.data)[i2];
            // Ordering uses the sign of the time difference, so times that wrap past
            // Long.MAX_VALUE stay ordered while entries are less than 2^63 apart. An equal time
            // stops the climb, keeping entry below earlier entries with the same time.
            if (0 <= entry.time - parent.time) {
                break;
            }
            parent.index = i;
            ((HeapEntry[]) this.data)[i] = parent;
            i = i2;
        }
        ((HeapEntry[]) this.data)[i] = entry;
        entry.index = i;
    }

    /**
     * Wraps payload in a PayloadWrapper and submits it with both ints to the PayloadSink held in
     * data.
     */
    public void dispatch(Payload payload, int iTem, int ii2) {
        ((PayloadSink) this.data).submit(new PayloadWrapper(payload), iTem, ii2);
    }

    /**
     * Reads one JSON value at the reader's position. Token 1 is read as a quoted primitive, 0 as
     * an unquoted one, 8 through readJsonArray, and 6 as an object whose values recurse back here;
     * any other token fails.
     */
    public JsonElementHolder readJsonElement() {
        JsonReader2 c;
        c = (JsonReader2) this.data;
        byte token = c.peekToken();
        if (token == 1) {
            return readJsonPrimitive(true);
        }
        if (token == 0) {
            return readJsonPrimitive(false);
        }
        if (token != 6) {
            if (token == 8) {
                return readJsonArray();
            }
            JsonReader2.fail(c, "Cannot read Json element because of unexpected ".concat(JsonTokens.describe(token)), 0, null, 6);
            throw null;
        }
        JsonElementHolder element;
        // Only objects raise count, since primitives and arrays return earlier, so count is the
        // number of objects open along the current path. It is lowered again at the end, and at
        // 200 the object is read by DeepJsonReader.
        int i = this.count + 1;
        this.count = i;
        if (i != 200) {
            // next keeps the opening token when no pair follows, which the check after the loop
            // relies on.
            byte next = c.consumeToken((byte) 6);
            if (c.peekToken() == 4) {
                JsonReader2.fail(c, "Unexpected leading comma", 0, null, 6);
                throw null;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Each pair is a key, token 5, then a value read recursively. After a value, 4
            // continues the loop, 7 ends the object and anything else fails. A repeated key
            // replaces the earlier value but keeps its first insertion position in the
            // LinkedHashMap.
            while (c.canConsumeValue()) {
                String key = c.consumeString();
                c.consumeToken((byte) 5);
                linkedHashMap.put(key, readJsonElement());
                next = c.nextToken();
                if (next != 4) {
                    if (next != 7) {
                        JsonReader2.fail(c, "Expected end of the object or comma", 0, null, 6);
                        throw null;
                    }
                    break;
                }
            }
            // Here next still equal to 6 means an empty object whose closing 7 is still unread. A
            // 4 means a comma with no pair after it, as in {"a":1,}, which fails as a trailing
            // comma. After a break on 7 nothing remains to consume.
            if (next == 6) {
                c.consumeToken((byte) 7);
            } else if (next == 4) {
                JsonMapper.failTrailingComma(c, "object");
                throw null;
            }
            element = new JsonObjectHolder(linkedHashMap);
        } else {
            // At 200 levels of nesting the object is read through a suspendable recursion instead of the call stack.
            DeepJsonReader function = new DeepJsonReader(this, null);
            // The scope starts with DeepJsonReader as its function, Unit as its value, itself as
            // continuation and the undefined marker as result, so the first pass invokes the
            // function.
            Unit value = Unit.INSTANCE;
            RecursiveScope scope = new RecursiveScope(null);
            scope.function = function;
            scope.value = value;
            scope.continuation = scope;
            SuspendMarker undefined = DeepRecursion.undefinedResult;
            scope.result = undefined;
            // While result is undefined the loop invokes the scope's function; when a result is
            // present it is reset and handed to the pending continuation. Recursive reads such as
            // readJsonObject suspend by storing a new continuation in the scope, so depth lives on
            // the heap rather than the Java stack. A null continuation ends the loop with the
            // final element, rethrowing a stored failure.
            while (true) {
                Object result = scope.result;
                Continuation2 continuation = scope.continuation;
                if (continuation == null) {
                    ResultUtils.throwOnFailure(result);
                    element = (JsonElementHolder) result;
                    break;
                }
                if (Intrinsics.areEqual(undefined, result)) {
                    Object outcome;
                    try {
                        DeepJsonReader current = scope.function;
                        Unit currentValue = scope.value;
                        if (current == null) {
                            current.getClass();
                            CoroutineContext context = continuation.getContext();
                            ContinuationBase wrapped = context == kotlin.coroutines.g.a
                                    ? new EmptyContextContinuation(continuation)
                                    : new ContextContinuation(continuation, context);
                            TypeChecks.checkArity(3, current);
                            outcome = current.invoke(scope, currentValue, wrapped);
                        } else {
                            TypeChecks.checkArity(3, current);
                            outcome = current.invoke(scope, currentValue, continuation);
                        }
                    } catch (Throwable e) {
                        // A throw from the function becomes a failure result for the continuation
                        // instead of leaving the loop directly.
                        continuation.resumeWith(new FailureResult(e));
                        continue;
                    }
                    // On suspension the callee has already stored its continuation and left result
                    // undefined, so the next pass invokes the function again for the nested value.
                    if (outcome != SuspendMarker.COROUTINE_SUSPENDED) {
                        continuation.resumeWith(outcome);
                    }
                    continue;
                }
                scope.result = undefined;
                continuation.resumeWith(result);
            }
        }
        // Every normal return from the object branch lowers the depth raised on entry.
        this.count--;
        return element;
    }

    /**
     * Consumes the token that opened the array, then reads elements through readJsonElement. After
     * each element, 4 continues and 9 is accepted; anything else fails at the reader's current
     * position.
     */
    public JsonArrayHolder readJsonArray() {

        JsonReader2 c = (JsonReader2) this.data;
        byte token = c.nextToken();
        if (c.peekToken() == 4) {
            JsonReader2.fail(c, "Unexpected leading comma", 0, null, 6);
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        while (c.canConsumeValue()) {
            arrayList.add(readJsonElement());
            token = c.nextToken();
            if (token != 4) {
                boolean z = token == 9;
                int i = c.position;
                if (!z) {
                    JsonReader2.fail(c, "Expected end of the array or comma", i, null, 4);
                    throw null;
                }
            }
        }
        // Here token still equal to 8 means no element was read, so the closing 9 is consumed now.
        // A 4 means a comma with nothing after it, as in [1,], which fails as a trailing comma.
        if (token == 8) {
            c.consumeToken((byte) 9);
        } else if (token == 4) {
            JsonMapper.failTrailingComma(c, "array");
            throw null;
        }
        return new JsonArrayHolder(arrayList);
    }

    /**
     * Reads a JSON object as a resumable step of the deep-recursion scope r. Instead of calling
     * readJsonElement for each value, it saves its state in a ReadObjectContinuation and suspends.
     * The trampoline in readJsonElement then resumes it with the value read.
     */
    public Object readJsonObject(AbstractContinuation r, ContinuationBase continuation) {
        DialogBuilder2 reader = this;
        JsonReader2 c = (JsonReader2) this.data;
        ReadObjectContinuation frame;
        l1: {
            if (continuation instanceof ReadObjectContinuation) {
                frame = (ReadObjectContinuation) continuation;
                int label = frame.label;
                // A set top bit in label marks this frame as being resumed; the bit is cleared and
                // the same frame continues. Any other continuation is wrapped in a new frame
                // starting at label 0.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new ReadObjectContinuation(this, continuation);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = frame.label;
        byte token;
        LinkedHashMap map;
        l2: {
            // Label 0 is the first entry, which consumes the opening token and creates the map.
            // Label 1 is a resume carrying the value for the saved key, and any other label is an
            // illegal state.
            if (label != 0) {
                if (label != 1) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine");
                    return null;
                }
                String key = frame.key;
                map = frame.map;
                reader = frame.reader;
                AbstractContinuation savedScope = frame.scope;
                ResultUtils.throwOnFailure(result);
                map.put(key, (JsonElementHolder) result);
                // After storing the value, 4 loops back to read another pair and 7 breaks out to
                // return the object; anything else fails.
                token = ((JsonReader2) reader.data).nextToken();
                if (token != 4) {
                    if (token != 7) {
                        JsonReader2.fail((JsonReader2) reader.data, "Expected end of the object or comma", 0, null, 6);
                        throw null;
                    }
                    break l2;
                }
                // Restores the scope saved before suspending so the next suspension registers with
                // it.
                r = savedScope;
            } else {
                ResultUtils.throwOnFailure(result);
                token = c.consumeToken((byte) 6);
                if (c.peekToken() == 4) {
                    JsonReader2.fail(c, "Unexpected leading comma", 0, null, 6);
                    throw null;
                }
                map = new LinkedHashMap<>();
            }
            JsonReader2 current = (JsonReader2) reader.data;
            if (current.canConsumeValue()) {
                String key = current.consumeString();
                current.consumeToken((byte) 5);
                Unit value = Unit.INSTANCE;
                // Key, map, reader and scope are saved and label set to 1 before the frame becomes
                // the scope's continuation. The resume at label 1 then has everything it needs to
                // store the value.
                frame.scope = r;
                frame.reader = reader;
                frame.map = map;
                frame.key = key;
                frame.label = 1;
                RecursiveScope scope = (RecursiveScope) r;
                scope.getClass();
                scope.continuation = frame;
                scope.value = value;
                return suspended;
            }
        }
        // Same end checks as readJsonElement: 6 means no pair was read and the closing 7 is
        // consumed now, while 4 means a trailing comma.
        JsonReader2 current = (JsonReader2) reader.data;
        if (token == 6) {
            current.consumeToken((byte) 7);
        } else if (token == 4) {
            JsonMapper.failTrailingComma(current, "object");
            throw null;
        }
        return new JsonObjectHolder(map);
    }

    /**
     * Reads a length-prefixed big-endian number. The zero bits before the first byte's highest set
     * bit give the number of bytes that follow; that marker bit is cleared and the following bytes
     * are shifted in. For first byte 0x41 one byte follows; with 0x02 next the result is (1<<8)+2
     * = 258, and count grows by 2.
     */
    public long readVarLong(PeekableInput input) {
        Object obj = this.data;
        byte[] bArr = ((ByteBufferHolder) obj).data;
        input.peekFully(bArr, 0, 1, false);
        int i = ((ByteBufferHolder) this.data).data[0] & 255;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned without reading more
        // or changing count.
        if (i == 0) {
            return Long.MIN_VALUE;
        }
        int i2 = 128;
        int i3 = 0;
        // A nonzero byte has its highest set bit within 8 places, so i3 is at most 7. With the
        // first byte, that fits the 8-byte buffer made by the type 14 constructor.
        while ((i & i2) == 0) {
            i2 >>= 1;
            i3++;
        }
        int i4 = (i2 ^ (-1)) & i;
        input.peekFully(((ByteBufferHolder) this.data).data, 1, i3, false);
        for (int i5 = 0; i5 < i3; i5++) {
            i4 = (i4 << 8) + (((ByteBufferHolder) this.data).data[i5 + 1] & 255);
        }
        this.count = i3 + 1 + this.count;
        return i4;
    }

    /**
     * Quoted values (z true) always stay string literals, so "null" in quotes is text. Only the
     * unquoted text null becomes JsonNullHolder; other unquoted text is kept as a literal with z
     * false.
     */
    public JsonPrimitiveHolder readJsonPrimitive(boolean z) {
        JsonReader2 c = (JsonReader2) this.data;


        String value = z ? c.consumeString() : c.consumeLenient();
        if (!z && Intrinsics.areEqual(value, "null")) {
            return JsonNullHolder.INSTANCE;
        }
        return new JsonLiteralHolder(value, z, null);
    }

    /**
     * Removes entry from the heap. The last entry is taken out and, unless it is entry itself,
     * fills entry's slot and moves down or up so that each parent is no later than its children.
     * An index of -1 means entry is not in the heap, and the requirement fails.
     */
    public void siftDownFrom(HeapEntry entry) {
        int index = entry.index;
        if (index != -1) {
            // count is both the heap size and the slot of the last entry, because slots start at
            // 1.
            int last = this.count;
            HeapEntry lastEntry = ((HeapEntry[]) this.data)[last];
            entry.index = -1;
            ((HeapEntry[]) this.data)[last] = null;
            this.count = last - 1;
            if (entry == lastEntry) {
                return;
            }
            long diff = lastEntry.time - entry.time;
            if (diff == 0) {
                ((HeapEntry[]) this.data)[index] = lastEntry;
                lastEntry.index = index;
                return;
            }
            // A later replacement sinks. At each level it is compared with the earlier child,
            // taking the right one on a tie, and it stops once that child is not earlier. With
            // times 5,7,9,8 in slots 1 to 4, removing slot 1 moves 8 out of slot 4 and raises 7 to
            // slot 1. Slot 4 is then past the new size 3, so 8 lands in slot 2.
            if (diff > 0) {
                while (true) {
                    int left = index << 1;
                    int right = left + 1;
                    int size = this.count;
                    HeapEntry child;
                    if (right <= size) {
                        child = ((HeapEntry[]) this.data)[left];
                        HeapEntry rightChild = ((HeapEntry[]) this.data)[right];
                        if (0 >= rightChild.time - child.time) {
                            child = rightChild;
                        }
                    } else {
                        if (left > size) {
                            break;
                        }
                        child = ((HeapEntry[]) this.data)[left];
                    }
                    if (0 <= child.time - lastEntry.time) {
                        break;
                    }
                    int childIndex = child.index;
                    child.index = index;
                    ((HeapEntry[]) this.data)[index] = child;
                    index = childIndex;
                }
                ((HeapEntry[]) this.data)[index] = lastEntry;
                lastEntry.index = index;
                return;
            }
            // An earlier replacement may be earlier than its new parent, so it climbs through
            // siftUp instead.
            siftUp(index, lastEntry);
            return;
        }
        Checks.failRequirement("Failed requirement.");
    }

    /**
     * Copies s after the count chars in use, growing the array first through ensureCapacity; an
     * empty string returns before touching the buffer.
     */
    public void append(String s) {
        int iLength = s.length();
        if (iLength == 0) {
            return;
        }
        ensureCapacity(this.count, iLength);
        s.getChars(0, s.length(), (char[]) this.data, this.count);
        this.count += iLength;
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    /**
     * Only type 5 treats data as a char buffer, returning its first count chars; every other type
     * uses Object's toString.
     */
    @Override
    public String toString() {
        if (this.type != 5) {
            return super.toString();
        }
        return new String((char[]) this.data, 0, this.count);
    }
}
