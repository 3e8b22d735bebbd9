// Stand-in for protobuf's InvalidProtocolBufferException under the R8 name the merged protobuf code throws; it is the
// served class.
package unnamed;

public class InvalidDataException extends com.google.protobuf.InvalidProtocolBufferException {
    public InvalidDataException(String message) {
        super(message);
    }
}
