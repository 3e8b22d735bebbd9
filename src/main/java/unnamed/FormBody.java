/*
 * Form request body built from parallel name and value lists, each copied into an immutable list.
 * writeOrCountBytes serves both callers: contentLength encodes into a throwaway BufferWriter and
 * returns its size, while writeTo encodes into the sink's own buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
	public final List names;
	public final List values;
	public static final MediaType CONTENT_TYPE = FlowCollector.toMediaType("application/x-www-form-urlencoded");

	public FormBody(ArrayList names, ArrayList values) {
		this.names = ListUtils.toImmutableList(names);
		this.values = ListUtils.toImmutableList(values);
	}

	// Writes the encoded pairs to the sink, or only counts their bytes when countBytes is set.
	public final long writeOrCountBytes(ByteSink byteSink, boolean countBytes) {
		BufferWriter bufferWriter;
		if (countBytes) {
			bufferWriter = new BufferWriter();
		} else {
			byteSink.getClass();
			bufferWriter = byteSink.getBuffer();
		}
		List list = this.names;
		// The loop length comes from names, so values needs at least as many entries.
		int size = list.size();
		for (int i = 0; i < size; i++) {
			// One separator byte goes before every pair but the first, and another byte joins each
			// name to its value.
			if (i > 0) {
				bufferWriter.writeByte(38);
			}
			bufferWriter.writeUtf8((String) list.get(i));
			bufferWriter.writeByte(61);
			bufferWriter.writeUtf8((String) this.values.get(i));
		}
		if (countBytes) {
			// The size is read before clear, which then drops the counted bytes.
			long byteCount = bufferWriter.size;
			bufferWriter.clear();
			return byteCount;
		}
		return 0L;
	}

	@Override
	public final long contentLength() {
		return writeOrCountBytes(null, true);
	}

	@Override
	public final MediaType contentType() {
		return CONTENT_TYPE;
	}

	@Override
	public final void writeTo(ByteSink byteSink) {
		byteSink.getClass();
		writeOrCountBytes(byteSink, false);
	}
}
