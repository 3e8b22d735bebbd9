/*
 * Collects unrelated static helpers alongside a partial decoder base class. The static part covers
 * JSON encoder and decoder casts, file setup, view insets and dp conversion, ASCII case handling,
 * set equality, hashing and filtering, protobuf varint sizing, a reader for a single protobuf
 * field, tint-mode mapping and running a block inside a coroutine context. In the instance part,
 * each element-decoding method forwards to the matching single-value read on the same object. The
 * float, double, char, string, presence and enum-number reads throw through throwUnsupported, so a
 * subclass overrides the ones it needs and supplies the four abstract reads. Nested and message
 * reads return this, so one instance decodes a whole structure.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.example.funsolchatgpt.onboardingFlowHelper.entity.OnboardingFlowConfig;
import com.example.funsolchatgpt.onboardingFlowHelper.entity.RemoteScreenConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class CodecHelpers implements ValueReader, MessageSchema {
  public static ThreadPoolExecutor threadPoolExecutor;
  public static boolean enabled;
  public static int cachedIndex = -1;
  public static Integer pendingValue;
  public static Integer savedValue;
  public static OnboardingFlowConfig onboardingFlowConfig;
  public static StateHolder stateHolder;
  public static ResourceHolder resourceHolder;
  public static Integer lastValue;

  /**
   * Returns the reader itself when it is a JsonDecoder. Otherwise it calls throwUnexpected with
   * the reader's Kotlin class and the message, and the trailing null is reached only if that call
   * returns.
   */
  public static final JsonDecoder asJsonDecoder(ValueReader reader) {
    JsonDecoder decoder = reader instanceof  JsonDecoder ? (JsonDecoder) reader : null;
    if (decoder != null) return decoder;
    JsonErrors.throwUnexpected(ReflectionHelper.kotlinClass(reader.getClass()), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
    return null;
  }

  /**
   * Mirror of asJsonDecoder for writers: the writer is returned only when it is a JsonEncoder, and
   * any other type goes to throwUnexpected.
   */
  public static final JsonEncoder asJsonEncoder(ValueWriter writer) {
    JsonEncoder encoder = writer instanceof  JsonEncoder ? (JsonEncoder) writer : null;
    if (encoder != null) return encoder;
    JsonErrors.throwUnexpected(ReflectionHelper.kotlinClass(writer.getClass()), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
    return null;
  }

  /**
   * Zero passes. For example, value -3 with name "count" throws with the message "count (-3) must
   * be >= 0".
   */
  public static void requireNonNegative(long value, String name) {
    if (value < 0L) {
      throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
    }
  }

  public static void ensureParentDirectory(File file) throws IOException {
    // The canonical file is resolved first, so relative names and ".." segments yield the real
    // parent. A path with no parent is left alone.
    File parent = file.getCanonicalFile().getParentFile();
    if (parent != null) {
      parent.mkdirs();
      // mkdirs also returns false when the directory already exists, so its result is not used and
      // isDirectory decides success.
      if (!parent.isDirectory()) {
        Preconditions2.throwIo(AppendHelper.withPrefix(file, "Unable to create parent directories of "));
      }
    }
  }

  public static final File dataStoreFile(Context context, String name) {
    // Going through the application context means any Context yields the same path under the app's
    // files directory. The file itself is not created here.
    File file = new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(name));
    return file;
  }

  public static void applyPaddingInsets(View view, InsetsCallback callback) {
    // The view's current relative padding is snapshotted into PaddingInfo and passed, with the
    // callback, to the insets listener.
    int start = view.getPaddingStart();
    int top = view.getPaddingTop();
    int end = view.getPaddingEnd();
    int bottom = view.getPaddingBottom();
    PaddingInfo padding = new PaddingInfo();
    padding.start = start;
    padding.top = top;
    padding.end = end;
    padding.bottom = bottom;
    WatchAdRewardListener listener = new WatchAdRewardListener(27, callback, padding);
    WeakHashMap registry = ViewStateRegistry.views;
    ViewCompatHelper.setOnApplyWindowInsetsListener(view, listener);
    // A detached view cannot receive insets yet, so an attach-state listener is registered instead
    // of requesting insets now.
    if (view.isAttachedToWindow()) {
      view.requestApplyInsets();
    } else {
      view.addOnAttachStateChangeListener(new InsetsAttachListener());
    }
  }

  public static float dpToPx(Context context, int dp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display density. For
    // example, 16 dp at density 2.0 gives 32.0 px.
    float px = TypedValue.applyDimension(1, (float)dp, metrics);
    return px;
  }

  // Compares ignoring the case of ASCII letters only.
  public static boolean equalsIgnoreAsciiCase(CharSequence sequence, String text) {
    int length = sequence.length();
    // The same reference is equal at once, and sequences of different length are never equal.
    if (sequence != text) {
      if (length == text.length()) {
        for (int index = 0; index < length; index++) {
          char first = sequence.charAt(index);
          char second = text.charAt(index);
          if (first != second) {
            // OR-ing with 0x20 folds 'A'..'Z' onto 'a'..'z', and subtracting 97 maps letters to
            // 0..25 as a char. Any other character lands at 26 or above, or wraps to a large char,
            // so the test against 26 rejects it. For example, 'Q' (0x51) | 0x20 is 'q' (113), and
            // 113 - 97 = 16, the same as for 'q'.
            char letterOffset = (char) ((first | 0x20) - 97);
            if (letterOffset >= '\u001a' || letterOffset != (char) ((second | 0x20) - 97)) {
              return false;
            }
          }
        }
        return true;
      }
      return false;
    }
    return true;
  }

  public static boolean setEquals(Set set, Object other) {
    // Follows the Set.equals contract: equal size plus containsAll. containsAll may throw on nulls
    // or foreign element types, and that outcome is treated as not equal.
    if (set != other) {
      if (other instanceof Set) {
        Set otherSet = (Set) other;
        try {
          if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
            return true;
          }
        } catch (NullPointerException | ClassCastException e) {}
      }
      return false;
    }
    return true;
  }

  public static FilteringSet filter(Set set, ElementFilter filter) {
    // Filtering a set that is already a filtered view does not stack wrappers. The old and new
    // predicates are combined and applied to the original unfiltered set. Sorted sets are checked
    // first so the result stays a sorted view.
    if (set instanceof SortedSet) {
      SortedSet sortedSet = (SortedSet) set;
      if (sortedSet instanceof FilteringSet) {
        FilteringSet filtered = (FilteringSet) sortedSet;
        ElementFilter existing = filtered.predicate;
        CombinedFilter combined = new CombinedFilter(Arrays.asList(new ElementFilter[]{existing, filter}));
        return new FilteringSortedSet((SortedSet) filtered.unfiltered, combined);
      }
      return new FilteringSortedSet(sortedSet, filter);
    }
    if (set instanceof FilteringSet) {
      FilteringSet filtered = (FilteringSet) set;
      ElementFilter existing = filtered.predicate;
      CombinedFilter combined = new CombinedFilter(Arrays.asList(new ElementFilter[]{existing, filter}));
      return new FilteringSet((Set) filtered.unfiltered, combined);
    }
    // A null set fails here with a NullPointerException.
    return new FilteringSet(Objects.requireNonNull(set), filter);
  }

  public static ExtendedAttributes extendedAttributesOf(LogRecordInfo record) {
    // Only the extended record type carries these attributes, and any other record goes to
    // Checks.fail.
    if (record instanceof ExtendedLogRecordInfo) {
      return ((ExtendedLogRecordInfo) record).getExtendedAttributes();
    }
    Checks.fail("logRecordData must be ExtendedLogRecordData");
    return null;
  }

  /**
   * Screen types 1 or 2 map to TOGGLE, 3 or 4 to ZIPPO, and 5 or 6 to BLACK_NO_TRIAL. A null or
   * other type yields null, as does a set ScreenFlags.disabled.
   */
  public static Integer layoutForScreen(RemoteScreenConfig config) {
    boolean disabled = ScreenFlags.disabled;
    Integer layout = null;
    if (disabled) {
      return null;
    }
    Integer screenType = config.getScreenType();
    if ((screenType == null || screenType.intValue() != 1) && (screenType == null || screenType.intValue() != 2)) {
      if ((screenType == null || screenType.intValue() != 3) && (screenType == null || screenType.intValue() != 4)) {
        if (screenType != null && screenType.intValue() == 5 || screenType != null && screenType.intValue() == 6) {
          layout = ScreenLayouts.idFor(ScreenStyle.BLACK_NO_TRIAL);
        }
      } else {
        layout = ScreenLayouts.idFor(ScreenStyle.ZIPPO);
      }
    } else {
      layout = ScreenLayouts.idFor(ScreenStyle.TOGGLE);
    }
    config.getScreenType();
    return layout;
  }

  // Reads the string stored in field 2 of a protobuf message, or "" when it is absent.
  public static String extractStringField(byte[] bytes) throws IOException {
    // Tags are scanned until tag 18, which is field 2 with wire type 2 (2 << 3 | 2). Every other
    // field is skipped according to its wire type. Reaching the limit produces tag 0, which ends
    // the loop and returns an empty string.
    ByteArrayInput input = new ByteArrayInput(bytes, 1, (byte) 0);
    int limit = input.limit;
    int done = 0;
    fields: while (done == 0) {
      int tag;
      if (input.position == limit) {
        input.lastTag = 0;
        tag = 0;
      } else {
        tag = input.readVarint32();
        input.lastTag = tag;
        // Field number 0 is never valid, so a tag whose bits above the wire type are all zero is
        // rejected.
        if (tag >>> 3 == 0) {
          Preconditions2.throwIoWithValue(input.lastTag, "Invalid tag: ");
          return null;
        }
      }
      if (tag == 0) {
        done = 1;
        continue;
      }
      if (tag != 18) {
        // Wire type 0 is a varint, 1 is fixed 64-bit (skip 8), 2 is length-delimited (skip its
        // length) and 5 is fixed 32-bit (skip 4). Any other wire type throws.
        int wireType = tag & 7;
        if (wireType != 0) {
          if (wireType != 1) {
            if (wireType != 2) {
              if (wireType == 5) {
                input.skip(4);
                continue;
              }
              Preconditions2.throwIo(MessageFormatter.withNumber("Invalid wire type: ", tag));
              return null;
            }
            input.skip(input.readVarint32());
            continue;
          }
          input.skip(8);
          continue;
        }
        // A varint ends at the first byte with its high bit clear, which is a non-negative signed
        // byte, and is at most 10 bytes long. With 10 or more bytes left the scan needs no bounds
        // check. Otherwise each byte is bounds-checked so that truncation is reported.
        if (limit - input.position >= 10) {
          for (int step = 0; step < 10; step++) {
            if (bytes[input.position++] >= 0) {
              continue fields;
            }
          }
          Preconditions2.throwIo("CodedInputStream encountered a malformed varint.");
          return null;
        }
        for (int step = 0; step < 10; step++) {
          int position = input.position;
          if (position == limit) {
            Preconditions2.throwIo("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return null;
          }
          byte[] buffer = input.buffer;
          input.position = position + 1;
          if (buffer[position] >= 0) {
            continue fields;
          }
        }
        Preconditions2.throwIo("CodedInputStream encountered a malformed varint.");
        return null;
      }
      // A positive length that fits is decoded as UTF-8 straight from the array. A zero length
      // falls through to break and returns an empty string, while a negative or overrunning length
      // throws.
      int length = input.readVarint32();
      if (length > 0) {
        int position = input.position;
        if (length <= limit - position) {
          String value = new String(bytes, position, length, StandardCharsets.UTF_8);
          input.position += length;
          return value;
        }
      }
      if (length != 0) {
        if (length <= 0) {
          Preconditions2.throwIo("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
          return null;
        }
        Preconditions2.throwIo("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return null;
      }
      break;
    }
    return "";
  }

  public static int setHashCode(Set set) {
    // Sums the element hashes, counting null as 0, which matches the Set.hashCode contract. Int
    // overflow wraps, and the double complement leaves the sum unchanged.
    int hash = 0;
    for (Object element : set) {
      hash = ~~(hash + (element != null ? element.hashCode() : 0));
    }
    return hash;
  }

  public static CombinedSetView combinedView(Set set, SetLike other) {
    // Both arguments are checked up front, so a null fails here rather than on first use of the
    // view.
    NullChecks.checkNotNull(set, "set1");
    NullChecks.checkNotNull(other, "set2");
    return new CombinedSetView(set, other);
  }

  // Wraps the token with timestamps and digits picked by the current day of the week.
  public static String buildTimedToken(String token) {
    TimeZone timeZone = TimeZone.getTimeZone("UTC");
    Calendar now = Calendar.getInstance(timeZone);
    // Current epoch seconds, moved back by 5.
    long startSeconds = now.getTimeInMillis() / 1000L - 5L;
    Calendar later = Calendar.getInstance(timeZone);
    // Calendar field 12 is MINUTE, so the end time is five minutes after now.
    later.add(12, 5);
    long endSeconds = later.getTimeInMillis() / 1000L;
    // Calendar field 7 is DAY_OF_WEEK with Sunday = 1. This maps Monday..Saturday to 1..6 and
    // Sunday to 7.
    int dayIndex = 7;
    if (now.get(7) != 1) {
      dayIndex = now.get(7) - 1;
    }
    // The length guard keeps both substring calls in range.
    if (token.length() >= dayIndex) {
      char startDigit = String.valueOf(startSeconds).charAt(dayIndex);
      char endDigit = String.valueOf(endSeconds).charAt(String.valueOf(endSeconds).length() - dayIndex);
      String head = token.substring(0, dayIndex);
      String tail = token.substring(dayIndex);
      // Example: token "abcdef" on a Tuesday gives dayIndex 2. With start 1234567890 and end
      // 1234568195, startDigit is '3' (index 2) and endDigit is '9' (index 10 - 2). The result is
      // "1234567890" + "ab39cdef" + "39" + "1234568195".
      return startSeconds + new StringBuilder(head).append(startDigit).append(endDigit).append(tail).toString() + startDigit + endDigit
          + endSeconds;
    }
    Checks.fail("Token is too short for the current day index.");
    return null;
  }

  public static HashSet newHashSetWithExpectedSize(int expectedSize) {
    // Sizes the table so expectedSize elements fit under the 0.75 default load factor without a
    // rehash. For example, 10 gives ceil(13.33) = 14. Below 3 the size is checked for
    // non-negativity and one extra slot is used. From 2^30 on, the capacity is capped at
    // Integer.MAX_VALUE.
    int capacity;
    if (expectedSize < 3) {
      ArgChecks.checkNonNegative(expectedSize, "expectedSize");
      capacity = expectedSize + 1;
    } else {
      capacity = expectedSize < 1073741824 ? (int) Math.ceil(expectedSize / 0.75) : Integer.MAX_VALUE;
    }
    return new HashSet<>(capacity);
  }

  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    // Values 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD.
    // Any other value returns defaultMode.
    if (value != 3) {
      if (value != 5) {
        if (value != 9) {
          switch (value) {
            case 14:
              return PorterDuff.Mode.MULTIPLY;
            case 15:
              return PorterDuff.Mode.SCREEN;
            case 16:
              return PorterDuff.Mode.ADD;
            default:
              return defaultMode;
          }
        }
        return PorterDuff.Mode.SRC_ATOP;
      }
      return PorterDuff.Mode.SRC_IN;
    }
    return PorterDuff.Mode.SRC_OVER;
  }

  public static String toLowerAscii(String text) {
    // Returns the same instance when no 'A'..'Z' occurs. At the first uppercase letter it copies
    // the string once and converts from that index on, since earlier characters were already
    // checked. XOR 0x20 flips the case bit, so 'A' (0x41) becomes 'a' (0x61). Non-ASCII letters
    // are left as they are.
    int length = text.length();
    for (int index = 0; index < length; index++) {
      char current = text.charAt(index);
      if (current >= 'A' && current <= 'Z') {
        char[] chars = text.toCharArray();
        for (; index < length; index++) {
          char ch = chars[index];
          if (ch >= 'A' && ch <= 'Z') {
            chars[index] = (char) (ch ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return text;
  }

  public static String toUpperAscii(String text) {
    // Mirror of toLowerAscii for 'a'..'z'. XOR 0x20 clears the case bit, so 'z' (0x7a) becomes 'Z'
    // (0x5a).
    int length = text.length();
    for (int index = 0; index < length; index++) {
      char current = text.charAt(index);
      if (current >= 'a' && current <= 'z') {
        char[] chars = text.toCharArray();
        for (; index < length; index++) {
          char ch = chars[index];
          if (ch >= 'a' && ch <= 'z') {
            chars[index] = (char) (ch ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return text;
  }

  // Number of bytes needed to encode the value as a varint.
  public static int varint32Size(int value) {
    // Each varint byte carries 7 bits, so the size is the number of 7-bit groups up to the highest
    // set bit. For example, 300 needs 9 bits and so 2 bytes. A negative int has its top bit set
    // and returns 5 here.
    if ((value & ~0x7f) == 0) {
      return 1;
    }
    if ((value & ~0x3fff) == 0) {
      return 2;
    }
    if ((~0x1fffff & value) == 0) {
      return 3;
    }
    if ((value & 0xf0000000) == 0) {
      return 4;
    }
    return 5;
  }

  public static int varint64Size(long value) {
    // Same 7-bit grouping over 64 bits. Nine groups cover 63 bits, so only values with the sign
    // bit set need 10 bytes.
    if ((~0x7fL & value) == 0L) {
      return 1;
    }
    if ((~0x3fffL & value) == 0L) {
      return 2;
    }
    if ((~0x1fffffL & value) == 0L) {
      return 3;
    }
    if ((~0xfffffffL & value) == 0L) {
      return 4;
    }
    if ((~0x7ffffffffL & value) == 0L) {
      return 5;
    }
    if ((~0x3ffffffffffL & value) == 0L) {
      return 6;
    }
    if ((~0x1ffffffffffffL & value) == 0L) {
      return 7;
    }
    if ((~0xffffffffffffffL & value) == 0L) {
      return 8;
    }
    if ((value & 0x8000000000000000L) == 0L) {
      return 9;
    }
    return 10;
  }

  // Invokes the block with the context's thread state installed, restoring it afterwards.
  public static final Object invokeInContext(CoroutineContext context, Object value, Object contextValue, Function2 block, Continuation2 continuation) {
    // The prior thread-context state is captured before contextValue is installed and is restored
    // in finally. That holds when the block returns normally, returns the suspended marker or
    // throws.
    Object previousState = ThreadContextHelper.update(context, contextValue);
    Object result;
    try {
      // The caller's continuation is wrapped together with the context before it is handed to the
      // block.
      StackFrameContinuation frame = new StackFrameContinuation(continuation, context);
      TypeChecks.checkArity(2, block);
      result = block.invoke(value, frame);
    } finally {
      ThreadContextHelper.restore(context, previousState);
    }
    if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
      continuation.getClass();
    }
    return result;
  }

  // True for any byte that is not a UTF-8 continuation byte.
  public static boolean isNotContinuationByte(byte value) {
    // Continuation bytes are 0x80..0xBF, which are -128..-65 as signed bytes, so any greater value
    // is ASCII or a leading byte.
    return value > -65;
  }

  @Override
  public int readEnumNumber(FieldDescriptor descriptor) {
    throwUnsupported();
    throw null;
  }

  @Override
  public boolean readBoolean() {
    // Because this base always reports a value, decodeNullableSerializableElement always decodes
    // the element unless a subclass overrides this.
    return true;
  }

  @Override
  public boolean decodeBooleanElement(FieldDescriptor descriptor, int i) {
    // Forwards to isPresent, which throws in this base class unless it is overridden.
    return this.isPresent();
  }

  @Override
  public double decodeDoubleElement(FieldDescriptor descriptor, int i) {
    return this.readDouble();
  }

  public void throwUnsupported() {
    // Shared failure for every read this base does not support. The message names the runtime
    // Kotlin class.
    throw new DecodingException(ReflectionHelper.kotlinClass(this.getClass()) + " can't retrieve untyped values");
  }

  @Override
  public void endStructure(FieldDescriptor descriptor) {
  }

  @Override
  public MessageSchema readMessage(FieldDescriptor descriptor) {
    // Returning this lets the same reader and its position decode the nested message.
    return this;
  }

  @Override
  public ValueReader decodeInlineElement(ArrayTypeName descriptor, int i) {
    // The element's own descriptor is looked up by index, but readNested still returns this
    // reader.
    return this.readNested(descriptor.getElementDescriptor(i));
  }

  @Override
  public char decodeCharElement(ArrayTypeName descriptor, int i) {
    return this.readChar();
  }

  @Override
  public byte decodeByteElement(ArrayTypeName descriptor, int i) {
    return this.readByte();
  }

  @Override
  public String decodeStringElement(FieldDescriptor descriptor, int i) {
    return this.readString();
  }

  @Override
  public ValueReader readNested(FieldDescriptor descriptor) {
    return this;
  }

  @Override
  public int decodeIntElement(FieldDescriptor descriptor, int i) {
    return this.readInt();
  }

  @Override
  public Object decodeNullableSerializableElement(
      FieldDescriptor descriptor, int i, ChatSessionResult strategy, Object o) {
    // A nullable descriptor, or readBoolean reporting a value, leads to a full decode. Null is
    // returned only when neither holds.
    return strategy.getDescriptor().isNullable() || this.readBoolean() ? this.readObject(strategy) : null;
  }

  @Override
  public float readFloat() {
    this.throwUnsupported();
    throw null;
  }

  @Override
  public long decodeLongElement(FieldDescriptor descriptor, int i) {
    return this.readLong();
  }

  @Override
  public double readDouble() {
    this.throwUnsupported();
    throw null;
  }

  @Override
  public Object readObject(ChatSessionResult strategy) {
    // The strategy drives decoding by calling back into this reader's read methods.
    return strategy.deserialize(this);
  }

  @Override
  public boolean isPresent() {
    this.throwUnsupported();
    throw null;
  }

  @Override
  public char readChar() {
    this.throwUnsupported();
    throw null;
  }

  @Override
  public float decodeFloatElement(FieldDescriptor descriptor, int i) {
    return this.readFloat();
  }

  @Override
  public short decodeShortElement(ArrayTypeName descriptor, int i) {
    return this.readShort();
  }

  @Override
  public Object decodeSerializableElement(
      FieldDescriptor descriptor, int i, ChatSessionResult strategy, Object o) {
    return this.readObject(strategy);
  }

  @Override
  public String readString() {
    this.throwUnsupported();
    throw null;
  }

  /**
   * Subclasses supply the byte, int, long and short reads that the matching element methods
   * forward to.
   */
  @Override
  public abstract byte readByte();

  @Override
  public abstract int readInt();

  @Override
  public abstract long readLong();

  @Override
  public abstract short readShort();
}
