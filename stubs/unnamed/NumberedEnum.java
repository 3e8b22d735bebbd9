// Stand-in for protobuf's enum contract under its R8 name: each constant has its wire number.
package unnamed;

public interface NumberedEnum {
    int getNumber();
}
