/*
 * Immutable description of one protobuf field: its number, a tag value, a tag size and a JSON
 * name, with value equality and hashing over all four.
 */
package unnamed;

public final class ProtoFieldInfo {
  public final int fieldNumber;
  public final int tag;
  public final int tagSize;
  public final String jsonName;
  public ProtoFieldInfo(int fieldNumber, int tag, int tagSize, String jsonName) {
    this.fieldNumber = fieldNumber;
    this.tag = tag;
    this.tagSize = tagSize;
    this.jsonName = jsonName;
  }

  public static ProtoFieldInfo create(int fieldNumber, int wireType, String jsonName) {
    // The size is computed from fieldNumber shifted left by three, e.g. field 16 passes 128; the
    // second argument is stored as the tag just as given.
    return new ProtoFieldInfo(fieldNumber, wireType, WireTypes.varintSize((fieldNumber << 3)), jsonName);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ProtoFieldInfo) {
      ProtoFieldInfo that = (ProtoFieldInfo) o;
      return this.fieldNumber == that.fieldNumber
              && this.tag == that.tag
              && this.tagSize == that.tagSize
              && this.jsonName.equals(that.jsonName);
    }
    return false;
  }

  @Override
  public int hashCode() {
    var hash = 1;
    hash *= 1_000_003;
    hash ^= this.fieldNumber;
    hash *= 1_000_003;
    hash ^= this.tag;
    hash *= 1_000_003;
    hash ^= this.tagSize;
    hash *= 1_000_003;
    // jsonName must be non-null, because equals and hashCode call methods on it.
    hash ^= this.jsonName.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "ProtoFieldInfo{" + "fieldNumber=" + this.fieldNumber + ", tag=" + this.tag + ", tagSize=" + this.tagSize + ", jsonName=" + this.jsonName + "}";
  }
}
