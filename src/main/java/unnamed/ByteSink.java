/*
 * Declares a byte sink that is also a WritableByteChannel: each write method returns a ByteSink so
 * calls can be chained, integers are written little-endian, and the backing DataBuffer and an
 * OutputStream view are exposed.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends WriteTarget, WritableByteChannel {
    long readAllFrom(ByteSource source);

    ByteSink write(byte[] source);

    ByteSink writeRange(int offset, int byteCount, byte[] source);

    ByteSink writeByte(int b);

    ByteSink writeIntLe(int i);

    ByteSink writeLongLe(long v);

    ByteSink writeDecimalLong(long v);

    ByteSink writeUtf8(String string);

    ByteSink writeByteString(ByteString2 byteString);

    DataBuffer getBuffer();

    @Override
    void flush();

    OutputStream outputStream();
}
