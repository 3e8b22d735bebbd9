/*
 * Implements several single-method interfaces in one class, and the kind fixed at construction
 * picks the variant: createExtractors returns an audio extractor and createEmptyCollection a map,
 * list, set or deque. The other instance methods pass their argument to a library call, and
 * readNativeLibrary parses a JSON object into a NativeLibraryBuildId. The static members are throw
 * helpers, and the EOF and protocol helpers raise checked exceptions without declaring them by
 * routing through rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.JsonReader;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class VariantDispatcher implements ValueHolder, ExtractorsFactory, ComponentCreator, JsonObjectReader, RegistrarProcessor, ValueMapper {

    /**
     * Shared instances for kinds 0 and 1, which take the default branch of both kind switches.
     */
    public static final VariantDispatcher ZERO = new VariantDispatcher(0);
    public static final VariantDispatcher ONE = new VariantDispatcher(1);

    public VariantDispatcher(int id) {
        this.kind = id;
    }

    @Override
    public Object buildComponents(FullscreenImageBinding fullscreenImageBinding) {
        return AbtRegistrar.a(fullscreenImageBinding);
    }

    public static Bitmap decodeBitmap(int bytesToDecode, byte[] encodedData) throws ImageDecoderException {
        try {
            return BitmapUtil.decode(bytesToDecode, encodedData);
        } catch (ParserException e) {
            // A parser error becomes an ImageDecoderException whose message gives both the array
            // length and the requested byte count; any other IOException is wrapped only as the
            // cause.
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + encodedData.length
                    + ", input length = " + bytesToDecode + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 4 yields Ac3Extractor, kind 5 Ac4Extractor, and every other kind, including 0 and
        // 1, AdtsExtractor; each call builds a fresh instance.
        switch (this.kind) {
            case 4:
                return new Extractor[]{new Ac3Extractor()};
            case 5:
                return new Extractor[]{new Ac4Extractor()};
            default:
                return new Extractor[]{new AdtsExtractor()};
        }
    }

    @Override
    public Object createEmptyCollection() {
        // Kinds 20 to 27 select a specific container type, and any other kind yields an
        // ArrayDeque.
        switch (this.kind) {
            case 20:
                return new LinkedTreeMap(true);
            case 21:
                return new LinkedHashMap();
            case 22:
                return new TreeMap();
            case 23:
                return new ConcurrentHashMap();
            case 24:
                return new ConcurrentSkipListMap();
            case 25:
                return new ArrayList();
            case 26:
                return new LinkedHashSet();
            case 27:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    public void noOp() {
    }

    public static void throwNotSupported() {
        throw new CodeException(0);
    }

    /**
     * Declared void but never returns normally, so any statement after a call to it is never
     * reached.
     */
    public static void throwAssertion(Object message) {
        throw new AssertionError(message);
    }

    public static void throwFormattedIllegalState(Object first, Object second, String prefix) {
        throw new IllegalStateException(prefix + first + second);
    }

    @Override
    public Object apply(Object from) {
        return AppLovinNativeAdImpl.p((com.applovin.impl.m5) from);
    }

    /**
     * target.toString() runs first, so a null target throws NullPointerException instead of
     * MessageException.
     */
    public static void throwWithToString(Object target, String prefix) {
        throw new MessageException(prefix + target.toString());
    }

    public static void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }

    public static void throwEofUnchecked() {
        // The checked EOFException is caught and given to rethrow, which throws it unchanged, so
        // the method needs no throws clause.
        try {
            throw new EOFException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwProtocolUnchecked(String s) {
        try {
            throw new ProtocolException(s);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final int kind;

    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object readNativeLibrary(JsonReader jsonReader) throws IOException {
        // Reads one object; unknown names are skipped, and a repeated name overwrites its earlier
        // value.
        jsonReader.beginObject();
        String libraryName = null;
        String arch = null;
        String buildId = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Forces a NullPointerException if the reader yields a null name.
            name.getClass();
            switch (name) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    // A null value logs the field and returns null at once, leaving the object
                    // unclosed in the reader.
                    if (libraryName == null) {
                        ErrorLogger.logError("Null libraryName");
                        return null;
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        ErrorLogger.logError("Null arch");
                        return null;
                    }
                    break;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        ErrorLogger.logError("Null buildId");
                        return null;
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if (arch != null && libraryName != null && buildId != null) {
            // The constructor takes arch first, then libraryName, then buildId.
            return new NativeLibraryBuildId(arch, libraryName, buildId);
        }
        // Lists each absent key in the fixed order arch, libraryName, buildId; if only buildId was
        // read, " arch libraryName" goes to TextJoin.prefixed with the prefix, and
        // throwIllegalState then throws, so return null is never reached.
        StringBuilder missing = new StringBuilder();
        if (arch == null) {
            missing.append(" arch");
        }
        if (libraryName == null) {
            missing.append(" libraryName");
        }
        if (buildId == null) {
            missing.append(" buildId");
        }
        throwIllegalState(TextJoin.prefixed(missing, "Missing required properties:"));
        return null;
    }

    /**
     * The unchecked cast to T lets the compiler treat any Throwable as unchecked, while at run
     * time the original throwable is thrown unchanged. The RuntimeException return type only lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
