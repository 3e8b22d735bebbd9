/*
 * Static helpers that share no state with each other: number and array conversions, AES/CBC
 * encryption of a string, Bundle-to-RemoteInputSpec mapping, hex formatting, segment-marker
 * checks, reflective module loading and a coroutine starter. The int helpers work as a pair:
 * asList wraps an int[] in an IntArraySlice, and toIntArray copies such a slice straight from its
 * backing range instead of unboxing each element. Most failures are reported by throwing, directly
 * or through CoroutineErrors helpers, while toLongArray and toRemoteInputs return null for
 * unsupported or null input. None of the methods reads the public static fields.
 */
package unnamed;

import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaah;
import com.google.android.gms.internal.mlkit_genai_prompt.zzaak;
import com.google.android.gms.internal.mlkit_genai_prompt.zzaam;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpc;
import com.google.android.gms.internal.mlkit_genai_prompt.zzwf;
import com.google.android.gms.internal.mlkit_genai_prompt.zzwl;
import com.google.android.gms.internal.mlkit_genai_prompt.zzye;
import com.google.android.gms.internal.mlkit_genai_prompt.zzyj;
import com.google.android.gms.internal.mlkit_genai_prompt.zzyt;
import com.google.android.gms.internal.mlkit_genai_prompt.zzzy;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public abstract class MiscUtils {
    public static final int ZERO = 0;
    public static final int ZERO_INDEX = 0;

    public static int MAX_RETRIES = 50;
    public static int RETRY_DELAY = 10;
    public static int TIMEOUT_SECONDS = 10;
    public static int POOL_SIZE = 10;
    public static ExecutorHolder sharedExecutor;
    public static boolean enabled;
    public static int MIN_COUNT = 1;
    public static int BUFFER_SIZE = 8192;
    public static boolean toggled;
    public static boolean active = true;

    public static final ModeSelector PRIMARY_SELECTOR = new ModeSelector(2);
    public static final ModeSelector SECONDARY_SELECTOR = new ModeSelector(3);
    public static final byte[] EMPTY_BYTES = new byte[0];

    // --- Integer / Number Conversion ---

    // Murmur3 mixing step: multiply, rotate, multiply.
    public static int hashMix(int value) {
        // Products are computed in long and cast back, so only the low 32 bits survive, the same
        // as 32-bit int wraparound.
        return (int)(Integer.rotateLeft((int)(value * -862048943L), 15) * 461845907L);
    }

    /**
     * Casting keeps only the low 32 bits, so comparing with the original detects overflow:
     * 3000000000L becomes -1294967296, the two differ, and checkArgument receives a false
     * condition along with the original value for its message.
     */
    public static int toIntExact(long value) {
        int result = (int) value;
        CollectionHelpers.checkArgument(value, result == value, "Out of range: %s");
        return result;
    }

    /**
     * Reads the first four bytes as a big-endian int and ignores any further bytes, so {0x01,
     * 0x02, 0x03, 0x04} yields 0x01020304, which is 16909060.
     */
    public static int readBigEndianInt(byte[] buffer) {
        boolean enoughBytes = buffer.length >= Integer.BYTES;
        int requiredBytes = buffer.length;
        if (enoughBytes) {
            // buffer[0] needs no 0xFF mask because shifting by 24 pushes its sign-extended high
            // bits out of the int, while the lower bytes are masked so sign extension cannot set
            // higher bits.
            return buffer[0] << 24
                    | (buffer[1] & 0xFF) << 16
                    | (buffer[2] & 0xFF) << 8
                    | (buffer[3] & 0xFF);
        } else {
            // Buffers shorter than four bytes are rejected with the actual length and the required
            // four in the message.
            CoroutineErrors.throwIllegalArgument(ContextCompatHelper.formatMessage("array too small: %s < %s", requiredBytes, Integer.BYTES));
            return 0;
        }
    }

    /**
     * An IntArraySlice, as produced by asList, is copied directly from its backing array between
     * start and end, so the result does not share that array.
     */
    public static int[] toIntArray(Collection source) {
        if (source instanceof IntArraySlice) {
            IntArraySlice sub = (IntArraySlice) source;
            return Arrays.copyOfRange(sub.array, sub.start, sub.end);
        }
        Object[] array = source.toArray();
        int[] result = new int[array.length];
        for (int i = 0; i < result.length; i++) {
            Object value = array[i];
            // getClass() forces a NullPointerException on a null element before the cast; other
            // elements are unboxed with intValue, so a Long 5 gives 5 and a Double 2.9 gives 2.
            value.getClass();
            result[i] = ((Number) value).intValue();
        }
        return result;
    }

    /**
     * An int[] is widened into a new long[], a long[] is returned as the same array, so writes to
     * the result reach the caller's array, and any other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable arraySource) {
        if (arraySource instanceof int[]) {
            int[] intArray = (int[]) arraySource;
            long[] result = new long[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                result[i] = intArray[i];
            }
            return result;
        } else if (arraySource instanceof long[]) {
            return (long[]) arraySource;
        }
        return null;
    }

    /**
     * Clamps instead of truncating: 5000000000L gives Integer.MAX_VALUE and -5000000000L gives
     * Integer.MIN_VALUE, while in-range values are cast unchanged.
     */
    public static int toIntSaturated(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    // --- List Conversion ---

    public static List asList(int... values) {
        // An empty call returns the shared immutable empty list; otherwise the array is wrapped in
        // an IntArraySlice over its full range, which toIntArray recognizes.
        return values.length == 0 ? Collections.emptyList() : new IntArraySlice(values, 0, values.length);
    }

    // --- Encryption Helper ---

    public static String encryptAes(String plainText, String ivBase64, String secretKeyBase64)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Each input is tried as Base64 first; android.util.Base64.decode throws
        // IllegalArgumentException on bad input, which leaves the variable null and falls back to
        // the string's raw UTF-8 bytes.
        byte[] key = null;
        try {
            key = Base64.decode(secretKeyBase64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {}
        if (key == null) {
            key = secretKeyBase64.getBytes(Charsets.UTF_8);
            key.getClass();
        }

        byte[] iv = null;
        try {
            iv = Base64.decode(ivBase64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {}
        if (iv == null) {
            iv = ivBase64.getBytes(Charsets.UTF_8);
            iv.getClass();
        }

        // Arrays.copyOf forces exactly 16 bytes, so AES runs with a 128-bit key: a 24-byte decoded
        // key keeps only its first 16 bytes, and a 10-byte one gets six zero bytes appended.
        if (key.length < 16) {
            key = Arrays.copyOf(key, 16);
        } else if (key.length > 16) {
            key = Arrays.copyOf(key, 16);
        }

        // The IV is forced to 16 bytes the same way, matching the AES block size that CBC needs
        // for its IV.
        if (iv.length < 16) {
            iv = Arrays.copyOf(iv, 16);
        } else if (iv.length > 16) {
            iv = Arrays.copyOf(iv, 16);
        }

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, keySpec, ivSpec);

        byte[] plainBytes = plainText.getBytes(Charsets.UTF_8);
        byte[] encrypted = cipher.doFinal(plainBytes);
        // Flag 2 is Base64.NO_WRAP, so neither part contains line breaks; the result is the
        // ciphertext, a colon, then the padded IV actually used, and since the Base64 alphabet has
        // no colon the two parts split cleanly.
        String encryptedBase64 = Base64.encodeToString(encrypted, 2);
        String ivBase64Enc = Base64.encodeToString(iv, 2);
        return ConfigFormatter.concat(encryptedBase64, ":", ivBase64Enc);
    }

    // --- Transform Bundle Arrays ---

    public static RemoteInputSpec[] toRemoteInputs(Bundle[] bundles) {
        // A null array maps to null; a null element inside a non-null array throws a
        // NullPointerException when its keys are read.
        if (bundles == null) {
            return null;
        }
        RemoteInputSpec[] result = new RemoteInputSpec[bundles.length];
        for (int i = 0; i < result.length; i++) {
            Bundle b = bundles[i];
            ArrayList<String> allowed = b.getStringArrayList("allowedDataTypes");
            HashSet<String> allowedSet = new HashSet<>();
            // A missing allowedDataTypes entry yields an empty set rather than null.
            if (allowed != null) {
                for (String s : allowed) {
                    allowedSet.add(s);
                }
            }

            // Missing keys come back from the Bundle as null, or false for allowFreeFormInput.
            result[i] = new RemoteInputSpec(
                    b.getString("resultKey"),
                    b.getCharSequence("label"),
                    b.getCharSequenceArray("choices"),
                    b.getBoolean("allowFreeFormInput"),
                    0,
                    b.getBundle("extras"),
                    allowedSet
            );
        }
        return result;
    }

    // --- Misc Helpers ---

    public static String toHex(byte[] bytes) {
        // Each byte becomes exactly two lowercase hex digits, and Formatter treats a negative Byte
        // as unsigned, so (byte) -1 gives "ff" and {10, -1} gives "0aff".
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", bytes[i]));
        }
        return sb.toString();
    }

    /**
     * The message comes first and the condition second; nothing happens when the condition is
     * true.
     */
    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            CoroutineErrors.throwIllegalArgument(message);
        }
    }

    /**
     * Builds five tasks that share one TypedHandler, each pairing an id from zzyt.a, taken from
     * the handler and a zzye constant, with a zzyj job, or with a zzwf for the cache step. The two
     * structured-output tasks reuse the zzaam modes of the plain and cached inference tasks, and
     * all five are passed to zzzy in that order, with the handler first.
     */
    public static zzzy createInferenceComponents() {
        Unit unit = Unit.INSTANCE;
        TypedHandler handler = new TypedHandler(29);
        Object enumType = zzzy.g;

        int inferenceId = zzyt.a(handler, zzye.INFERENCE_WITHOUT_CACHE);
        zzyj inferenceJob = new zzyj(handler, zzaam.INFERENCE_WITHOUT_CACHE);
        zzaah inferenceTask = new zzaah(inferenceId, inferenceJob);

        int cacheId = zzyt.a(handler, zzye.CACHE_CREATION);
        zzwl cacheProcessor = new zzwl(cacheId, new zzwf());

        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        // The metadata provider is taken from the cache processor and registered through
        // CoroutineChecks before the cached tasks are built.
        zzpc metadataProvider = cacheProcessor.a.a;
        CoroutineChecks.register(new ComponentWrapper(metadataProvider));

        int cachedInferenceId = zzyt.a(handler, zzye.INFERENCE_WITH_CACHE);
        zzyj cachedJob = new zzyj(handler, zzaam.INFERENCE_WITH_CACHE);
        zzaak cachedTask = new zzaak(cachedInferenceId, cachedJob);

        int structuredInferenceId = zzyt.a(handler, zzye.STRUCTURED_OUTPUT_INFERENCE_WITHOUT_CACHE);
        zzaah structuredTask = new zzaah(structuredInferenceId, new zzyj(handler, zzaam.INFERENCE_WITHOUT_CACHE));

        int structuredCachedId = zzyt.a(handler, zzye.STRUCTURED_OUTPUT_INFERENCE_WITH_CACHE);
        zzaak structuredCachedTask = new zzaak(structuredCachedId, new zzyj(handler, zzaam.INFERENCE_WITH_CACHE));

        return new zzzy(handler, inferenceTask, cacheProcessor, cachedTask, structuredTask, structuredCachedTask);
    }

    /**
     * SegmentMarkers.ABSENT marks the absence of a segment and is compared by identity; any other
     * value is cast, so a value that is not a SegmentNode throws ClassCastException.
     */
    public static final SegmentNode unwrapSegment(Object segment) {
        if (segment == SegmentMarkers.ABSENT) {
            CoroutineErrors.throwIllegalState("Does not contain segment");
            return null;
        }
        return (SegmentNode) segment;
    }

    public static final boolean isSentinel(Object value) {
        return value == SegmentMarkers.ABSENT;
    }

    public static void instantiateModule(String className) {
        Class<?> moduleClass;
        Object instance;
        try {
            // A missing class surfaces as an IllegalArgumentException with the lookup failure as
            // its cause.
            moduleClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            // A null parameter array is treated as empty, so this selects the no-argument
            // constructor, and newInstance calls it with no arguments; a constructor that cannot
            // be accessed fails with IllegalAccessException, which is wrapped below.
            Constructor<?> defaultConstructor = moduleClass.getDeclaredConstructor(null);
            instance = defaultConstructor.newInstance(null);
        } catch (InstantiationException e) {
            // The helper always throws; throw null only ends the branch for flow analysis, so
            // instance counts as assigned afterwards.
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(moduleClass, e);
            throw null;
        }

        throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
    }

    /**
     * Wraps any reflective failure, kept as the cause, in a RuntimeException that names the class.
     */
    public static void throwInstantiationError(Class<?> moduleClass, ReflectiveOperationException cause) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + moduleClass, cause);
    }

    /**
     * Creates a continuation for block from receiver and continuation, passes it through
     * intercept, then resumes it with Unit so that block starts running.
     */
    public static final void runSuspending(Function2 block, Resumable receiver, Resumable continuation) {
        try {
            ResumeHandle wrappedContinuation = CoroutineStarter.intercept(CoroutineStarter.create(receiver, continuation, block));
            ResultCompanion resultCompanion = Outcome.Companion;
            CancellableResume.resume(wrappedContinuation, Unit.INSTANCE);
        } catch (Throwable t) {
            // A DispatcherException is unwrapped to its cause, so the original failure is what
            // reaches both the completion and the caller.
            Throwable cause = t instanceof DispatcherException ? ((DispatcherException) t).cause : t;
            ResultCompanion resultCompanion = Outcome.Companion;
            continuation.resumeWith(new FailureResult(cause));
            // The failure is delivered twice: the continuation is resumed with a FailureResult,
            // and the same cause is then rethrown to the caller.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged,
        // checked or not, and the RuntimeException return type lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
