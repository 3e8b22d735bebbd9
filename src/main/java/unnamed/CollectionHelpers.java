/*
 * Static helpers for argument and index checks, binary search over sorted primitive arrays,
 * duration formatting, a JSON feature probe, and calls that log events, convert amounts and
 * register listeners, plus abstract hooks a subclass implements for a password field. The check
 * methods report failures through Errors or by throwing directly, and badPositionIndexMessage
 * builds the text for both checkPositionIndex and checkRangeIndexes. requestAdLoad and
 * accumulateAndSchedule catch every Throwable except CancellationException, so a failure is logged
 * instead of reaching the caller while coroutine cancellation still propagates.
 * accumulateAndSchedule keeps a running total in SharedHelpers under the caller's key between
 * calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.UserManager;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers shared across the app; subclasses supply only the password-field hooks declared
 * below.
 */
// Helpers of libraries that are not served here (okio, okhttp, navigation, saved state), which no
// app code calls, were taken out.
public abstract class CollectionHelpers {
    public static final long[] EMPTY_LONG_ARRAY;
    public static final int EMPTY_INT;
    public static final int ZERO_INT = 0;

    @NotNull
    public static final Object[] EMPTY_OBJECT_ARRAY;
    public static final int[] EMPTY_INT_ARRAY;
    @NotNull
    public static final Object EMPTY_LOCK;

    static {
        // EMPTY_INT is always 0, the value of ZERO_INT.
        EMPTY_INT = CollectionHelpers.ZERO_INT;
        EMPTY_INT_ARRAY = new int[0];
        EMPTY_LONG_ARRAY = new long[0];
        EMPTY_OBJECT_ARRAY = new Object[0];
        EMPTY_LOCK = new Object();
    }

    public abstract boolean isPasswordVisible();
    public abstract void setHintVisible(boolean visible);
    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);
    @NotNull
    public abstract TransformationMethod setTransformationMethod(@Nullable TransformationMethod method);
    public abstract void setShowingPassword(boolean showing);


    /**
     * Any Exception thrown by AnalyticsLogger is swallowed, so the caller never sees a logging
     * failure.
     */
    public static final void logEvent(Context context, Bundle bundle, String tag) {
        try {
            AnalyticsLogger.logEvent(context, bundle, tag);
        } catch (Exception e) {
            // Failures are ignored.
        }
    }

    /**
     * Converts the amount via CurrencyRates with a PingHost callback built from the activity and
     * its application context. CancellationException is rethrown so coroutine cancellation is not
     * masked, and anything else is logged.
     */
    public static final void requestAdLoad(Activity activity, double amount, String currencyCode) {
        try {
            Context appContext = activity.getApplicationContext();
            CurrencyRates.convertCurrency(
                activity,
                amount,
                currencyCode,
                new PingHost(21, activity, appContext));
        } catch (CancellationException ce) {
            throw ce;
        } catch (Throwable t) {
            Log.e("ExceptionCaught", "Exception", t);
        }
    }

    /**
     * Adds increment to the stored total and stores back only the part below threshold. A task
     * counting the whole thresholds crossed is launched when that count is positive. Example:
     * stored 0.7, increment 2.5, threshold 1.0 gives total 3.2, remainder 0.2 stored, quotient 3,
     * so one task is launched with count 3.
     */
    public static final void accumulateAndSchedule(Activity activity, double increment, String accumulatorKey, String eventTag, double threshold) {
        // Also rejects NaN, since NaN > 0.0 is false.
        if (!(threshold > 0.0)) return;

        try {
            // Reject infinite/NaN values
            if (!(Math.abs(increment) <= Double.MAX_VALUE)) return;
            if (!(Math.abs(threshold) <= Double.MAX_VALUE)) return;

            double prev = SharedHelpers.getDouble(activity, accumulatorKey);
            // A corrupt stored value restarts the total from zero instead of poisoning every later
            // sum.
            if (!(Math.abs(prev) <= Double.MAX_VALUE)) {
                prev = 0.0;
            }

            double newTotal = prev + increment;
            double remainder = newTotal % threshold;
            double quotient = Math.floor(newTotal / threshold);
            // Java's double-to-int cast saturates, so a huge quotient becomes Integer.MAX_VALUE
            // rather than wrapping.
            int quotientInt = (int) quotient;
            quotientInt = RangesKt.coerceAtMost(quotientInt, Integer.MAX_VALUE);

            float remainderFloat = (float) remainder;
            // A negative total leaves a negative remainder, so stored 0 and increment -2.5 with
            // threshold 1 stores 0 here and gives quotient -3, which launches nothing.
            if (remainderFloat < 0.0F) {
                remainderFloat = 0.0F;
            }

            try {
                // The remainder is saved before the task launches, so a launch failure cannot make
                // the same thresholds count twice.
                SharedHelpers.putValue(activity, accumulatorKey, remainderFloat);
            } catch (CancellationException ce) {
                throw ce;
            } catch (Throwable t) {
                Log.e("ExceptionCaught", "Exception", t);
            }

            try {
                Context appContext = activity.getApplicationContext();
                if (appContext != null) {
                    if (quotientInt > 0) {
                        CoroutineBuilders.launchDefault(
                            AppConfig.ioScope,
                            AppDispatchers.background.plus(AppConfig.appScope),
                            null,
                            new ThresholdReachedTask(eventTag, appContext, threshold, quotientInt, null),
                            2);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            } catch (CancellationException ce) {
                throw ce;
            } catch (Throwable t) {
                Log.e("ExceptionCaught", "Exception", t);
            }
        } catch (CancellationException ce) {
            throw ce;
        } catch (Throwable t) {
            Log.e("ExceptionCaught", "Exception", t);
        }
    }






    /**
     * Rounds to the nearest unit and picks µs, ms or s by magnitude, then pads the text to width
     * 6. Cutoffs sit at 999500 so a value that would round to 1000 of a unit moves up to the next
     * unit. Example: 1_499_999 ns gives (1_499_999 + 500_000) / 1_000_000 = 1, in ms.
     */
    public static final String formatDuration(long ns) {
        String formatted;
        String unit;
        long abs;

        // Negative inputs subtract the half unit because integer division truncates toward zero,
        // which makes rounding symmetric. Example: -1_500_000 ns gives -2 ms.
        if (ns <= -999500000L) {
            abs = (ns - 500000000L) / 1000000000L;
            unit = " s ";
            StringBuilder sb = new StringBuilder();
            formatted = TextBuilders.appendAndBuild(abs, unit, sb);
        } else if (ns <= -999500L) {
            abs = (ns - 500000L) / 1000000L;
            unit = " ms";
            StringBuilder sb = new StringBuilder();
            formatted = TextBuilders.appendAndBuild(abs, unit, sb);
        } else if (ns <= 0L) {
            abs = (ns - 500L) / 1000L;
            unit = " µs";
            StringBuilder sb = new StringBuilder();
            formatted = TextBuilders.appendAndBuild(abs, unit, sb);
        } else if (ns < 999500L) {
            abs = (ns + 500L) / 1000L;
            unit = " µs";
            StringBuilder sb = new StringBuilder();
            formatted = TextBuilders.appendAndBuild(abs, unit, sb);
        } else if (ns < 999500000L) {
            abs = (ns + 500000L) / 1000000L;
            unit = " ms";
            StringBuilder sb = new StringBuilder();
            formatted = TextBuilders.appendAndBuild(abs, unit, sb);
        } else {
            abs = (ns + 500000000L) / 1000000000L;
            unit = " s ";
            StringBuilder sb = new StringBuilder();
            formatted = TextBuilders.appendAndBuild(abs, unit, sb);
        }

        Object[] args = new Object[]{formatted};
        // %6s right-aligns shorter results in six characters and leaves longer ones unchanged.
        return String.format("%6s", Arrays.copyOf(args, args.length));
    }

    /**
     * Casts the service to UserManager without a null check.
     */
    public static boolean isUserUnlocked2(Context context) {
        Object svc = context.getSystemService(UserManager.class);
        return ((UserManager) svc).isUserUnlocked();
    }

    /**
     * Drains the iterator, so it is exhausted after the call.
     */
    public static ArrayList toArrayList(Iterator iterator) {
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    public static final void setPaidEventListener(NativeAd nativeAd, Activity activity, String tag) {
        TaggedCallback listener = new TaggedCallback(nativeAd, activity, tag, 23);
        nativeAd.setOnPaidEventListener(listener);
    }

    public static int resolveAttributeResourceId(Context context, int attrRes) {
        // Resolves the attribute against the Animation_Activity style and returns -1 when it is
        // unset. The TypedArray is recycled because it is a pooled resource.
        TypedArray ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attrRes});
        int id = ta.getResourceId(0, -1);
        ta.recycle();
        return id;
    }

    /**
     * A null key is reported first, so an entry with both null gets the key message.
     */
    public static void checkNonNullEntry(Object key, Object value) {
        if (key == null) {
            String msg = "null key in entry: null=" + value;
            Errors.fail(msg);
        } else if (value == null) {
            String keyStr = key.toString();
            // Capacity 26 is the length of "null value in entry: " (21) plus "=null" (5).
            String msg = StringOps.wrap("null value in entry: ", keyStr, new StringBuilder(keyStr.length() + 26), "=null");
            Errors.fail(msg);
        }
    }

    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            int len = name.length();
            Object obj = value;
            String objStr = String.valueOf(obj);
            // 29 is the length of " cannot be negative but was: " and only sizes the builder.
            int total = len + 29 + objStr.length();
            String msg = new StringBuilder(total)
                .append(name)
                .append(" cannot be negative but was: ")
                .append(value)
                .toString();
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Reads data.igniteVersion and flags whether any data.features entry has a type equal to
     * GET_PROPERTY, ignoring case. The scan runs from the last entry and stops at the first match.
     * Any exception during parsing is logged, and the version read so far is returned.
     */
    public static TaggedString parseIgniteVersion(JSONObject json) {
        String version = "";
        boolean hasFeature = false;

        try {
            if (json.has("data")) {
                JSONObject data = json.optJSONObject("data");
                if (data != null) {
                    version = data.optString("igniteVersion", "");
                    if (data.has("features")) {
                        JSONArray features = data.optJSONArray("features");
                        if (features != null) {
                            int idx = features.length() - 1;
                            while (idx >= 0) {
                                JSONObject feature = features.optJSONObject(idx);
                                // An element that is not an object makes this lookup throw, which
                                // ends the scan through the catch below.
                                if (feature.has("type") &&
                                        "GET_PROPERTY".equalsIgnoreCase(feature.optString("type", ""))) {
                                    hasFeature = true;
                                    break;
                                }
                                --idx;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            MessageCountHolder.log("IgniteVersionParser: exception on parse: %s", e.getMessage());
        }

        return new TaggedString(hasFeature, version);
    }

    /**
     * A negative index is reported before the size is checked. A negative size goes to
     * Errors.invalidArgument, and this method then returns null.
     */
    public static String badPositionIndexMessage(int index, int size, String name) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", name, Integer.valueOf(index));
        } else if (size < 0) {
            String msg = "negative size: " + size;
            Errors.invalidArgument(msg);
            return null;
        } else {
            return String.format("%s (%s) must not be greater than size (%s)", name, Integer.valueOf(index), Integer.valueOf(size));
        }
    }

    /**
     * Searches the first size elements, which must be in ascending order. It returns the match
     * index or ~insertion point. Example: [2,5,9], target 6 ends with low 2 and returns ~2 = -3.
     * With duplicates, any matching index may be returned.
     */
    public static final int binarySearchInts(int size, int target, int[] array) {
        // Forces a NullPointerException for a null array before the loop.
        array.getClass();
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low+high)>>>1, which stays correct even when
            // the sum overflows int.
            int mid = low + high >>> 1;
            int midVal = array[mid];
            if (midVal < target) {
                low = mid + 1;
            } else if (midVal > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static final int binarySearchLongs(long[] array, int size, long target) {
        // Same contract as binarySearchInts, with the array first and long elements.
        array.getClass();
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midVal = array[mid];
            if (midVal < target) {
                low = mid + 1;
            } else if (midVal > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static void checkArgumentLong(long value, boolean condition, String message) {
        if (!condition) {
            // The message is formatted only on failure, so passing checks cost no formatting.
            String formatted = String.format(message, value);
            Errors.invalidArgument(formatted);
        }
    }

    public static void checkArgumentString(String message, boolean condition) {
        if (!condition) {
            Errors.invalidArgument(message);
        }
    }

    public static void checkStateFlag(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentFormat(boolean condition, String message, Object arg) {
        if (!condition) {
            String formatted = String.format(message, arg);
            Errors.invalidArgument(formatted);
        }
    }

    /**
     * Valid indexes are 0 to size-1. A negative size is reported through Errors.invalidArgument
     * instead of as an index error.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }

        String msg;
        if (index >= 0) {
            int arg = size;
            if (arg >= 0) {
                msg = String.format("%s (%s) must be less than size (%s)", "index", index, arg);
            } else {
                Errors.invalidArgument("negative size: " + size);
                return;
            }
        } else {
            msg = String.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(msg);
    }

    public static void checkNotNullMessage(Object obj, String message) {
        if (obj == null) {
            Errors.fail(message);
        }
    }

    /**
     * Unlike an element index, position may equal size.
     */
    public static void checkPositionIndex(int position, int size) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(badPositionIndexMessage(position, size, "index"));
        }
    }

    /**
     * A bad start is reported before a bad end, and the order message appears only when both lie
     * within 0..size. Example: start 2, end 1, size 5 gives "end index (1) must not be less than
     * start index (2)".
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            int startArg = start;
            int endArg = end;
            int sizeArg = size;
            String msg;
            if (startArg >= 0 && startArg <= sizeArg) {
                if (endArg >= 0 && endArg <= sizeArg) {
                    msg = String.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(endArg), Integer.valueOf(startArg));
                } else {
                    msg = badPositionIndexMessage(endArg, sizeArg, "end index");
                }
            } else {
                msg = badPositionIndexMessage(startArg, sizeArg, "start index");
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    public static void checkRequireState(@NotNull String msg, boolean condition) {
        if (!condition) {
            Errors.illegalState(msg);
        }
    }

    /**
     * Returns the first index in [startIndex, endIndex) whose class differs from the one being
     * skipped. Members of the class are control characters other than tab, chars from 127 up,
     * ASCII digits, letters and colon. With lookForLetter true it skips members, otherwise
     * non-members. It returns endIndex when all match. Example: "12:ab;x" from 0 with true returns
     * 5.
     */
    public static int skipUntilIn(String str, int startIndex, int endIndex, boolean lookForLetter) {
        for (int i = startIndex; i < endIndex; ++i) {
            int ch = (int) str.charAt(i);
            boolean isNonPrintable = ((char) ch < 32 && ch != 9) || ((char) ch >= 127);
            boolean isDigit = ((char) ch) >= 48 && ((char) ch) < 58;
            boolean isLetter = ((char) ch) >= 97 && ((char) ch) < 123;
            boolean isUpper = ((char) ch) >= 65 && ((char) ch) < 91;
            boolean isColon = ((char) ch) == 58;
            boolean match = isNonPrintable || isDigit || isLetter || isUpper || isColon;
            if (match == !lookForLetter) {
                return i;
            }
        }
        return endIndex;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
