/*
 * Contract for turning raw bytes into an object of the reported type.
 */
package unnamed;

public interface TypedDeserializer {
  Object deserialize(byte[] data);

  Class getType();
}
