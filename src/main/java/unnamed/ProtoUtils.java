/*
 * Collects static helpers that share no state, so the order of calls does not matter. Many sum int
 * terms, some after passing value through a library size function. The rest build small maps and
 * billing results or compose messages for library logging and reporting calls. Where a tag
 * argument appears, it is passed on as the log tag.
 */
package unnamed;

import android.os.Parcel;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzeae;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzier;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.play_billing.zzfx;
import com.inmobi.media.Z9;
import com.ironsource.sdk.utils.Logger;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ProtoUtils {

    public static int computeEnumSize4(int value, int i, int i2, int i3) {
        return zzfx.c(value) + i + i2 + i3;
    }

    public static int computeHalfSize(int i, int i2, int i3) {
        // Integer division truncates before doubling: (7, 2, 1) gives 7/2 = 3, then 3 + 3 + 1 = 7,
        // not 8.
        int i4 = i / i2;
        return i4 + i4 + i3;
    }

    public static int computeZigZagSize4(int value, int i, int i2, int i3) {
        return zzier.zzF(value) + i + i2 + i3;
    }

    public static int computeUint32Size3(int i, int i2, int i3) {
        return zzpv.c(i) + i2 + i3;
    }

    /**
     * Posts action through the handler held by the MainHandlerHolder singleton.
     */
    public static final void postToMainThread(int i, Runnable action) {
        ((zza) MainHandlerHolder.getInstance().handler).post(action);
    }

    /**
     * Maps String to 2, Boolean to 1, Long to 3 and Double to 4. Any other type throws an
     * AssertionError through throwAssertion, so the trailing return 0 is never reached. A null obj
     * fails every instanceof test and throws NullPointerException from getClass.
     */
    public static int getTagType(Object obj) {
        if (obj instanceof String) {
            return 2;
        } else if (obj instanceof Boolean) {
            return 1;
        } else if (obj instanceof Long) {
            return 3;
        } else if (obj instanceof Double) {
            return 4;
        } else {
            VariantDispatcher.throwAssertion("invalid tag type: ".concat(String.valueOf(obj.getClass())));
            return 0;
        }
    }

    public static int computeIntStringSize(int value, int i) {
        // Adds the decimal length of value, minus sign included: (-42, 3) gives 3 + 3 = 6.
        return String.valueOf(value).length() + i;
    }

    public static int computeTagSize3(int value, int i, int i2) {
        return zzada.b(value) + i + i2;
    }

    public static int computeTagSize4(int value, int i, int i2, int i3) {
        return zzada.b(value) + i + i2 + i3;
    }

    public static int computeBoundedSize(int i, int i2, int i3, int i4, int i5) {
        // Multiplies before dividing to keep precision, but the product can overflow; the sum with
        // i4 is then floored at i5. Example: (10, 3, 4, 1, 5) gives 30/4 = 7, 1 + 7 = 8, max(8, 5)
        // = 8. An i3 of zero throws ArithmeticException.
        i *= i2;
        i /= i3;
        int i6 = i4 + i;
        return Math.max(i6, i5);
    }

    public static int computeStringLengthSize(int value, int i, String s) {
        return value + s.length() + i;
    }

    /**
     * Stores the annotation in the holder's map keyed by its type, creating the map on first use,
     * so a second annotation of the same type replaces the first. It then returns a registry built
     * from the holder's label and an unmodifiable copy of the map.
     */
    public static DescriptorRegistry createAnnotationHolder(zzpr annotation, DialogBinding annotationMap) {
        Annotation instance = annotation.a();

        Map m = (HashMap) annotationMap.value;
        if (m == null) {
            m = new HashMap();
            annotationMap.value = m;
        }
        m.put(instance.annotationType(), instance);
        return new DescriptorRegistry((String) annotationMap.label, (HashMap) annotationMap.value == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap((HashMap) annotationMap.value)));
    }

    public static BillingResult createBillingResult(int code, String message) {
        BillingResult.Builder builder1 = BillingResult.newBuilder();
        builder1.setResponseCode(code);
        builder1.setDebugMessage(message);
        return builder1.build();
    }

    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        // The parcel is recycled after the binder is read, so the caller must not use it once this
        // returns.
        IObjectWrapper wrapper = IObjectWrapper.Stub.x0(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static zzaef doubleCapacity(zzaef buffer) {
        // Requests twice the current size: a size of 8 asks zzg for 16.
        int i = buffer.size();
        return buffer.zzg(i + i);
    }

    public static zzpr newEmptyHolder(HashMap annotationMap) {
        Collections.unmodifiableMap(new HashMap(annotationMap));
        return new zzpr();
    }

    /**
     * Returns the whole builder text, so anything already in builder comes before str and l.
     */
    public static String appendLongWith(long l, String str, StringBuilder builder) {
        builder.append(str);
        builder.append(l);
        return builder.toString();
    }

    public static HashMap newClassMap(Class clazz, KeyedExtension extensionValue) {
        HashMap map = new HashMap();
        map.put(clazz, extensionValue);
        return map;
    }

    public static HashMap newTypedMap(Class clazz, TypedExtension extensionValue) {
        HashMap map = new HashMap();
        map.put(clazz, extensionValue);
        return map;
    }

    public static void logFormattedError(int i, int i2, String lineStr, String tag) {
        String builder = new StringBuilder(i).append(lineStr).append(i2).toString();
        zzeh.zzc(tag, builder);
    }

    public static void reportAdError(String str, zzeae adReport) {
        adReport.zzf(str, zzt.zzk().a());
    }

    public static void logNativeMessage(String str, com.inmobi.media.n1 loader, Z9 instance, String tag) {
        instance.c(tag, new StringBuilder(str).append(loader).toString());
    }

    public static void logConcatenated(String prefix, String text, String tag) {
        // prefix goes after text, so ("A", "B", tag) logs "BA", and a null prefix is logged as
        // "null".
        zzeh.zzc(tag, text.concat(String.valueOf(prefix)));
    }

    public static void logInfo(String str1, String str2, String str3, String tag) {
        Logger.i(tag, new StringBuilder(str1).append(str2).append(str3).toString());
    }

    /**
     * Mutates the caller's builder, so message and position stay appended after the call.
     */
    public static void appendAndReport(StringBuilder instance, String message, int position, String tag) {
        instance.append(message);
        instance.append(position);
        zzeh.zzc(tag, instance.toString());
    }

    public static void copyUnmodifiable(HashMap annotationMap) {
        Collections.unmodifiableMap(new HashMap(annotationMap));
    }

    public static int computeSizeWithFlag(int value, int i, int i2) {
        return zzfx.c(value) + i + i2;
    }

    /**
     * Example: (1, 2, 3, 4) gives 1 + 2 - 3 + 4 = 4.
     */
    public static int sumMinus(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    public static int sumFive(int i, int i2, int i3, int i4, int i5) {
        return i + i2 + i3 + i4 + i5;
    }

    public static int computeZigZagSize3(int value, int i, int i2) {
        return zzier.zzF(value) + i + i2;
    }
}
