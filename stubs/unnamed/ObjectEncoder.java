// Stand-in for firebase-encoders' ObjectEncoder contract (not on the classpath) that R8 merged under this name with erased parameter types; only the member the encoders implement.
package unnamed;

import java.io.IOException;

/** Writes the fields of value into context (an ObjectEncoderContext). */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
