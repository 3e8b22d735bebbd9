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
     * Any exception from the analytics call is dropped, so logging can never fail the caller.
     */
    public static final void logEvent(Context context, Bundle bundle, String tag) {
        try {
            AnalyticsLogger.logEvent(context, bundle, tag);
        } catch (Exception e) {
            // Failures are ignored.
        }
    }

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

    public static final void accumulateAndSchedule(Activity activity, double increment, String accumulatorKey, String eventTag, double threshold) {
        // Written as a negated comparison so NaN also returns here; zero or negative thresholds
        // leave the stored total untouched.
        if (!(threshold > 0.0)) return;

        try {
            // Reject infinite/NaN values
            if (!(Math.abs(increment) <= Double.MAX_VALUE)) return;
            // Together with the check above, this leaves only finite positive thresholds.
            if (!(Math.abs(threshold) <= Double.MAX_VALUE)) return;

            double prev = SharedHelpers.getDouble(activity, accumulatorKey);
            // A stored total that is infinite or NaN restarts from zero instead of poisoning every
            // later sum.
            if (!(Math.abs(prev) <= Double.MAX_VALUE)) {
                prev = 0.0;
            }

            double newTotal = prev + increment;
            // Example: stored 0.7, increment 2.6, threshold 1.0 gives a total of 3.3, so 0.3 is
            // stored and the task is launched with a count of 3.
            double remainder = newTotal % threshold;
            double quotient = Math.floor(newTotal / threshold);
            // A double-to-int cast saturates at Integer.MAX_VALUE for huge totals and yields 0 for
            // NaN.
            int quotientInt = (int) quotient;
            quotientInt = RangeUtils.atMost(quotientInt, Integer.MAX_VALUE);

            float remainderFloat = (float) remainder;
            // A negative total gives a negative remainder and a negative count; it is stored as 0
            // and nothing is launched.
            if (remainderFloat < 0.0F) {
                remainderFloat = 0.0F;
            }

            try {
                // The remainder is saved before launching; if saving fails it is logged and the
                // launch still happens.
                SharedHelpers.putValue(activity, accumulatorKey, remainderFloat);
            } catch (CancellationException ce) {
                throw ce;
            } catch (Throwable t) {
                Log.e("ExceptionCaught", "Exception", t);
            }

            try {
                Context appContext = activity.getApplicationContext();
                if (appContext != null) {
                    // Launches only when at least one whole threshold was crossed.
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
     * Rounds half away from zero to the nearest µs, ms or s and right-aligns the result in 6
     * columns. The " s " unit carries a trailing space so it is as wide as " ms" and " µs".
     */
    public static final String formatDuration(long ns) {
        String formatted;
        String unit;
        long abs;

        // Negative values subtract half a unit because long division truncates toward zero.
        // Example: -1500 ns gives (-1500 - 500) / 1000 = -2 µs.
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
        return String.format("%6s", Arrays.copyOf(args, args.length));
    }

    /**
     * UserManager.isUserUnlocked returns false while the device is still locked in direct boot.
     */
    public static boolean isUserUnlocked2(Context context) {
        Object svc = context.getSystemService(UserManager.class);
        return ((UserManager) svc).isUserUnlocked();
    }

    /**
     * Returns the MD5 of the url text as a hex string.
     */
    public static String md5Hash(RequestUrl content) {
        ByteStrings encoder = ByteStrings.COMPANION;
        return ByteStringFactory.fromString(content.url).hash("MD5").toHex();
    }

    /**
     * Drains the iterator and keeps its order; the iterator is exhausted afterwards.
     */
    public static ArrayList toArrayList(Iterator iterator) {
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * Reads one line that must hold only a decimal int from 0 to Integer.MAX_VALUE. Example: "42"
     * gives 42, while "-1" or "42x" throws IOException.
     */
    public static int readInt(BufferedByteSource source) {
        try {
            ByteSegmentBuffer buffer = source.buffer;
            source.require(1L);
            long pos = 0L;
            // Counts the leading bytes that form the number: digits, plus '-' only as the first
            // byte. The scan also stops when no further byte can be buffered.
            while (true) {
                long next = pos + 1L;
                if (!source.request(next)) {
                    break;
                }
                byte current = buffer.byteAt(pos);
                if (current >= 48 && current <= 57 || pos == 0L && current == 45) {
                    pos = next;
                    continue;
                }
                // A first byte that is neither a digit nor '-' fails here, and its value is shown
                // in hex.
                if (pos == 0L) {
                    String hex = Integer.toString(current, CharsKt.checkRadix(16));
                    String msg = "Expected a digit or '-' but was 0x".concat(hex);
                    throw new NumberFormatException(msg);
                }
                break;
            }
            long value = buffer.readDecimalLong();
            String rest = source.readUtf8LineStrict(Long.MAX_VALUE);
            if (value < 0L || value > 2147483647L || rest.length() > 0) {
                String msg = "expected an int but was \"" + value + rest + "\"";
                throw new IOException(msg);
            }
            return (int) value;
        } catch (NumberFormatException e) {
            IoErrors.raise(e.getMessage());
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the list in reverse order as a view. Reversing a ReversedList returns its delegate,
     * so reversing twice adds no wrapper.
     */
    public static List wrapReadOnly(List source) {
        if (source instanceof ReversibleList) {
            return ((ReversibleList) source).reverseView();
        }
        if (source instanceof ReversedList) {
            return ((ReversedList) source).delegate;
        }
        // RandomAccess sources get a view that is also indexed, so positional access stays
        // constant time.
        if (source instanceof RandomAccess) {
            return new RandomAccessReversedList(source);
        }
        return new ReversedList(source);
    }

    public static final NavController findNavController(@NotNull View view) {
        Sequence<View> parents = SequenceFactory.generate(view, new NavLookupFunction(8));
        NavLookupFunction pred = new NavLookupFunction(9);
        parents.getClass();
        MappedSequence rawSequence = new MappedSequence(parents, pred, 1);

        NavLookupFunction pred2 = new NavLookupFunction(10);
        FilteredSequence filtered = new FilteredSequence(rawSequence, false, pred2);
        FilteredIterator iter = new FilteredIterator(filtered);

        // The first NavController the sequence yields is returned; if there is none, the helper
        // below is reached.
        NavController nav = (NavController) (iter.hasNext() ? iter.next() : null);
        if (nav != null) return nav;

        MultiRoleHandler.throwIllegalStateConcatenated(view, " does not have a NavController set", "View ");
        return null;
    }

    public static final void setPaidEventListener(NativeAd nativeAd, Activity activity, String tag) {
        TaggedCallback listener = new TaggedCallback(nativeAd, activity, tag, 23);
        nativeAd.setOnPaidEventListener(listener);
    }

    public static int resolveAttributeResourceId(Context context, int attrRes) {
        // Resolves the attribute against the platform Animation_Activity style; -1 means the
        // attribute is not set there.
        TypedArray ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attrRes});
        int id = ta.getResourceId(0, -1);
        // The id is read before recycle, because the TypedArray must not be used once recycled.
        ta.recycle();
        return id;
    }

    /**
     * Collects field names from every Vary header. The header name is matched ignoring case.
     */
    @NotNull
    public static Set parseVaryFields(@NotNull Headers2 headers) {
        TreeSet result = null;

        int i = 0;
        for (int count = headers.size(); i < count; ++i) {
            if ("Vary".equalsIgnoreCase(SharedHelpers.headerName(headers, i))) {
                String value = SharedHelpers.headerValue(headers, i);
                if (result == null) {
                    Comparator cmp = String.CASE_INSENSITIVE_ORDER;
                    // Created only when a Vary header is found. Case-insensitive order makes names
                    // that differ only in case count once.
                    result = new TreeSet((Comparator) Objects.requireNonNull(cmp));
                }

                List parts = StringsKt.N(value, new char[]{','});
                Iterator iter = parts.iterator();
                while (iter.hasNext()) {
                    String field = (String) iter.next();
                    Object trimmed = StringsKt.U(field).toString();
                    result.add(trimmed);
                }
            }
        }

        // Returns the shared empty set when there are no Vary headers.
        if (result == null) {
            return EmptySets.EMPTY;
        }
        return result;
    }

    /**
     * A null key is reported first; the value is checked only when the key is present.
     */
    public static void checkNonNullEntry(Object key, Object value) {
        if (key == null) {
            String msg = "null key in entry: null=" + value;
            Errors.fail(msg);
        } else if (value == null) {
            String keyStr = key.toString();
            // 26 is the length of "null value in entry: " (21) plus "=null" (5), so the builder
            // needs no resize.
            String msg = StringOps.wrap("null value in entry: ", keyStr, new StringBuilder(keyStr.length() + 26), "=null");
            Errors.fail(msg);
        }
    }

    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            int len = name.length();
            Object obj = value;
            String objStr = String.valueOf(obj);
            // 29 is the length of " cannot be negative but was: ".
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
     * Missing "data" or "features" leaves the version empty and the flag false. Any exception is
     * logged, and whatever was read before it is returned.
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
                            // Scans from the last feature back and stops at the first one whose
                            // type is GET_PROPERTY, ignoring case.
                            int idx = features.length() - 1;
                            while (idx >= 0) {
                                JSONObject feature = features.optJSONObject(idx);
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
     * A negative index is reported before size is checked; a negative size throws instead of
     * returning a message.
     */
    public static String badPositionIndexMessage(int index, int size, String name) {
        if (index < 0) {
            return ContextCompatHelper.format("%s (%s) must not be negative", name, Integer.valueOf(index));
        } else if (size < 0) {
            String msg = Messages.concat("negative size: ", size);
            VariantDispatcher.throwIllegalArgument(msg);
            return null;
        } else {
            return ContextCompatHelper.format("%s (%s) must not be greater than size (%s)", name, Integer.valueOf(index), Integer.valueOf(size));
        }
    }

    /**
     * array must be sorted ascending over [0, size). Returns a matching index (any one, if there
     * are duplicates) or ~insertionPoint. Example: 5 in [1, 3, 7] gives ~2 = -3.
     */
    public static final int binarySearchInts(int size, int target, int[] array) {
        array.getClass();
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // Parsed as (low + high) >>> 1; the unsigned shift keeps the midpoint correct even if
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

    /**
     * Same contract as binarySearchInts, for long values.
     */
    public static final int binarySearchLongs(long[] array, int size, long target) {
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

    /**
     * The message is formatted only when the check fails.
     */
    public static void checkArgumentLong(long value, boolean condition, String message) {
        if (!condition) {
            String formatted = ContextCompatHelper.format(message, value);
            VariantDispatcher.throwIllegalArgument(formatted);
        }
    }

    public static void checkArgumentString(String message, boolean condition) {
        if (!condition) {
            VariantDispatcher.throwIllegalArgument(message);
        }
    }

    public static void checkStateFlag(boolean condition) {
        if (!condition) {
            MultiRoleHandler.throwIllegalArgument();
        }
    }

    public static void checkArgumentFormat(boolean condition, String message, Object arg) {
        if (!condition) {
            String formatted = ContextCompatHelper.format(message, arg);
            VariantDispatcher.throwIllegalArgument(formatted);
        }
    }

    /**
     * Valid indexes are 0 to size - 1. A negative size is reported as an illegal argument rather
     * than an index error.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }

        String msg;
        if (index >= 0) {
            int arg = size;
            if (arg >= 0) {
                msg = ContextCompatHelper.format("%s (%s) must be less than size (%s)", "index", index, arg);
            } else {
                VariantDispatcher.throwIllegalArgument(Messages.concat("negative size: ", size));
                return;
            }
        } else {
            msg = ContextCompatHelper.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(msg);
    }

    public static void checkNotNullMessage(Object obj, String message) {
        if (obj == null) {
            Errors.fail(message);
        }
    }

    public static void checkNotNullWithFormat(Object obj, String template, WorkerFuture extra) {
        if (extra == null) {
            String formatted = ContextCompatHelper.format(template, obj);
            Errors.fail(formatted);
        }
    }

    /**
     * position may equal size, which is the slot just past the last element.
     */
    public static void checkPositionIndex(int position, int size) {
        if (position < 0 || position > size) {
            CueTimelineUtils.throwIndexError(badPositionIndexMessage(position, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first bound that fails: start, then
     * end, then their order.
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            int startArg = start;
            int endArg = end;
            int sizeArg = size;
            String msg;
            if (startArg >= 0 && startArg <= sizeArg) {
                if (endArg >= 0 && endArg <= sizeArg) {
                    msg = ContextCompatHelper.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(endArg), Integer.valueOf(startArg));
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
            VariantDispatcher.throwIllegalState(msg);
        }
    }

    @NotNull
    public static BundleState fromBundles(Bundle preferred, Bundle fallback) {
        // A non-null preferred bundle wins even when it is empty; with both null, the state is an
        // empty map.
        Bundle selected = preferred != null ? preferred : fallback;
        if (selected == null) {
            BundleState simple = new BundleState();
            new LinkedHashMap();
            Map empty = MapUtils.emptyMap();
            simple.state = new FieldType(empty);
            return simple;
        } else {
            ClassLoader cl = BundleState.class.getClassLoader();
            cl.getClass();
            // Set before the bundle is read so Parcelable values are unmarshalled with this app's
            // class loader.
            selected.setClassLoader(cl);

            Map builder = MapBuilders.createMapBuilder(selected.size());
            Set keySet = selected.keySet();
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                key.getClass();
                Object value = selected.get(key);
                builder.put(key, value);
            }
            Map built = MapBuilders.build(builder);
            built.getClass();

            BundleState result = new BundleState();
            new LinkedHashMap();
            result.state = new FieldType(built);
            return result;
        }
    }

    /**
     * Classes characters in [startIndex, endIndex): digits, ASCII letters, ':', control characters
     * other than tab, and codes 127 and up form one class; the rest are separators. With false,
     * returns the first character of that class; with true, the first separator. Returns endIndex
     * when none is found.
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

    /**
     * The name is left-aligned in 22 columns so messages line up; the line is logged at FINE.
     */
    public static final void logFormattedMessage(Logger logger, QueuedTask logRecord, WorkQueue tag, String name) {
        StringBuilder sb = new StringBuilder();
        sb.append(tag.name);
        sb.append(' ');
        String formatted = String.format("%-22s", Arrays.copyOf(new Object[]{name}, 1));
        sb.append(formatted);
        sb.append(": ");
        Object messageBody = logRecord.name;
        sb.append(messageBody);
        logger.fine(sb.toString());
    }

    /**
     * Reads date tokens in input up to index start, in any order. Each token is tried as time,
     * then day, then month, then year, and each field keeps its first match.
     */
    public static long parseHttpDate(int start, String input) {
        int hour = -1;
        int minute = -1;
        int second = -1;
        int day = -1;
        int month = -1;
        int year = -1;
        int pos = skipUntilIn(input, 0, start, false);
        Matcher matcher = HttpDatePatterns.TIME.matcher(input);

        while (pos < start) {
            int tokenEnd = skipUntilIn(input, pos + 1, start, true);
            matcher.region(pos, tokenEnd);

            if (hour == -1 && matcher.usePattern(HttpDatePatterns.TIME).matches()) {
                String h = matcher.group(1);
                h.getClass();
                hour = Integer.parseInt(h);

                String m = matcher.group(2);
                m.getClass();
                minute = Integer.parseInt(m);

                String s = matcher.group(3);
                s.getClass();
                second = Integer.parseInt(s);
            } else if (day == -1 && matcher.usePattern(HttpDatePatterns.DAY_OF_MONTH).matches()) {
                String d = matcher.group(1);
                d.getClass();
                day = Integer.parseInt(d);
            } else if (month == -1 && matcher.usePattern(HttpDatePatterns.MONTH).matches()) {
                String mon = matcher.group(1);
                mon.getClass();
                Locale locale = Locale.US;
                String monLower = StringOps.lowerCase(locale, mon, locale);
                String pattern = HttpDatePatterns.MONTH.pattern();
                pattern.getClass();
                // The month number is the lowercased name's offset in the MONTH pattern text
                // divided by 4, so it depends on how that text places the names.
                month = StringsKt.E(pattern, monLower, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(HttpDatePatterns.YEAR).matches()) {
                String y = matcher.group(1);
                y.getClass();
                year = Integer.parseInt(y);
            }

            pos = skipUntilIn(input, tokenEnd + 1, start, false);
        }

        // Two-digit years map 70–99 to 1970–1999 and 0–69 to 2000–2069.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (0 <= year && year < 70) {
            year += 2000;
        }

        // A missing year (-1) also fails here, because it is below 1601.
        if (year < 1601) {
            VariantDispatcher.throwIllegalArgument("Failed requirement.");
            return 0L;
        } else if (month != -1) {
            if (1 <= day && day < 32) {
                if (hour < 0 || hour >= 24) {
                    VariantDispatcher.throwIllegalArgument("Failed requirement.");
                    return 0L;
                } else if (minute < 0 || minute >= 60) {
                    VariantDispatcher.throwIllegalArgument("Failed requirement.");
                    return 0L;
                } else if (second < 0 || second >= 60) {
                    VariantDispatcher.throwIllegalArgument("Failed requirement.");
                    return 0L;
                } else {
                    GregorianCalendar calendar = new GregorianCalendar(TimeZones.HTTP_DATE_ZONE);
                    // Non-lenient mode makes getTimeInMillis throw for dates such as the 31st of a
                    // 30-day month instead of rolling over.
                    calendar.setLenient(false);
                    // Calendar fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, zero-based MONTH,
                    // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                    calendar.set(1, year);
                    calendar.set(2, month - 1);
                    calendar.set(5, day);
                    calendar.set(11, hour);
                    calendar.set(12, minute);
                    calendar.set(13, second);
                    calendar.set(14, 0);
                    return calendar.getTimeInMillis();
                }
            } else {
                VariantDispatcher.throwIllegalArgument("Failed requirement.");
                return 0L;
            }
        } else {
            VariantDispatcher.throwIllegalArgument("Failed requirement.");
            return 0L;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
