/*
 * Decodes a tagged binary value format from a BufferReader. readValue dispatches on the type code,
 * and the container cases call readValue again for each element, so nesting is handled by
 * recursion. Code 0 reads a long's bits as a double, 1 a boolean, 2 a length-prefixed string, 3
 * name/value pairs ended by code 9, 8 a counted map, 10 a counted list and 11 a date; any other
 * code yields null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueReader3 extends BaseFactory {
  public long position;
  public long[] lengths;
  public long[] offsets;

  public static Serializable readValue(int type, BufferReader paramAdPosition) {
    switch (type) {
      case 0:
        return Double.longBitsToDouble(paramAdPosition.readLong());
      case 1:
        // The boolean is true only when the next type value read equals 1.
        return paramAdPosition.readType() == 1;
      case 2:
        return readString(paramAdPosition);
      case 3: {
        HashMap hashMap = new HashMap();
        while (true) {
          String str = readString(paramAdPosition);
          int valueType = paramAdPosition.readType();
          // type 9 marks the end of the object
          if (valueType == 9)
            return hashMap;
          Serializable serializable = readValue(valueType, paramAdPosition);
          // Values that decode to null, which happens only for unknown codes, are dropped from
          // maps and lists, so a list may come back shorter than its count.
          if (serializable != null)
            hashMap.put(str, serializable);
        }
      }
      case 8:
        return readMap(paramAdPosition);
      case 10: {
        int i = paramAdPosition.readCount();
        ArrayList arrayList = new ArrayList();
        for (int j = 0; j < i; j++) {
          Serializable serializable = readValue(paramAdPosition.readType(), paramAdPosition);
          if (serializable != null)
            arrayList.add(serializable);
        }
        return arrayList;
      }
      case 11: {
        // A date is stored as a millisecond double truncated to long and followed by two bytes
        // that are skipped.
        Date date = new Date((long) Double.longBitsToDouble(paramAdPosition.readLong()));
        paramAdPosition.skip(2);
        return date;
      }
    }
    return null;
  }

  public static HashMap readMap(BufferReader paramAdPosition) {
    int i = paramAdPosition.readCount();
    HashMap hashMap = new HashMap();
    for (int b = 0; b < i; b++) {
      String str = readString(paramAdPosition);
      Serializable serializable = readValue(paramAdPosition.readType(), paramAdPosition);
      if (serializable != null)
        hashMap.put(str, serializable);
    }
    return hashMap;
  }

  public static String readString(BufferReader paramAdPosition) {
    int i = paramAdPosition.readLength();
    // The start offset must be read before skip advances the reader; the bytes are decoded with
    // the platform default charset.
    int j = paramAdPosition.offset;
    paramAdPosition.skip(i);
    return new String(paramAdPosition.buffer, j, i);
  }

  public ValueReader3(Object target, int kind) {
    super(target, kind);
  }
}
