/*
 * Static helpers that each build a message and throw. The class also acts as a failure listener
 * and as a native-ad-loaded listener, whose kind chooses which of three NativeAdPreloader slots
 * gets the loaded ad and which loading flag is cleared. Callers invoke the helpers in place of
 * writing the throw themselves.
 */
package unnamed;

import com.example.funsolchatgpt.clean.presentation.activity.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;

public final class ExceptionThrowers
        implements OnFailureListener,
        NativeAd.OnNativeAdLoadedListener {
    // Roles nothing in the app builds are not here: they were merged in by R8 from library code
    // (AppsFlyer purchase sources, Mintegral tracking, ExoPlayer codecs and extractors, a message
    // encoder) that the served libraries don't expose.
    public final int kind;

    public ExceptionThrowers(int i) {
        this.kind = i;
    }

    /**
     * Message names the index and the object: index 3 with obj X reads "Source subfield 3 is
     * present but null: X".
     */
    public static void throwNullSubfield(int i, Object obj) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    /**
     * The int is appended as a char, so 65 ends the message with 'A' rather than "65".
     */
    public static void throwIllegalCharArgument(int i, Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append((char) i).toString());
    }

    /**
     * The caller's builder is changed by the append and then becomes the message.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder builder) {
        builder.append(i);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    /**
     * Concatenating onto "" turns both objects into text, with null written as "null".
     */
    public static void throwIoException(Object obj, Object obj2) throws IOException {
        throw new IOException("" + obj + obj2);
    }

    /**
     * The message ends with a double quote right after obj.
     */
    public static void throwQuotedArgument(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append('\"').toString().toString());
    }

    public static void throwFloatArgument(String str, float v) {
        throw new IllegalArgumentException(new StringBuilder(str).append(v).toString());
    }

    public static void throwStateWithThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString().toString());
    }

    public static void throwArgumentWithFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    /**
     * The cause is kept, so its stack trace stays attached to the new exception.
     */
    public static void throwRuntimeWithCause(String str, Object obj, Throwable cause) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), cause);
    }

    /**
     * Both objects are appended to the caller's builder, which stays changed after the throw.
     */
    public static void appendTwoAndThrow(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString().toString());
    }

    public static void appendThreeAndThrow(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        throw new IllegalArgumentException(builder.toString().toString());
    }

    public static void throwConcatArgument(Object obj, Object obj2) {
        throw new IllegalArgumentException(("" + obj + obj2).toString());
    }

    /**
     * Throws a checked IOException without a throws clause by way of rethrow; the message reads
     * prefix, obj, " to ", obj2.
     */
    public static void throwIoWithTarget(Object obj, Object obj2, String str) {
        throw rethrow(new IOException(new StringBuilder(str).append(obj).append(" to ").append(obj2).toString()));
    }

    /**
     * Same route as above for a plain checked Exception.
     */
    public static void throwCheckedWithMessage(Object obj, String str) {
        throw rethrow(new Exception(new StringBuilder(str).append(obj).toString()));
    }

    public static void throwStateWithFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString().toString());
    }

    @Override
    public final void onFailure(Exception it) {
        Integer num = MainActivity.Companion.getCurrentDestinationId();
        // getClass only null-checks the exception; nothing is rethrown or recorded.
        it.getClass();
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(final NativeAd ad) {
        // Kind 23 fills the pending slot and kind 24 the exit slot; any other kind fills the inner
        // slot. Each branch stores the ad and then clears the matching loading flag.
        switch (this.kind) {
            case 23:
                // A null ad throws here, before any slot or flag changes.
                ad.getClass();
                NativeAdPreloader.pendingNativeAd = ad;
                NativeAdPreloader.pendingLoading = false;
                return;
            case 24:
                ad.getClass();
                NativeAdPreloader.exitNativeAd = ad;
                NativeAdPreloader.exitLoading = false;
                return;
            default:
                ad.getClass();
                NativeAdPreloader.innerNativeAd = ad;
                NativeAdPreloader.innerLoading = false;
                return;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, is thrown as is.
        // The RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees the method end.
        throw (T) thrown;
    }
}
