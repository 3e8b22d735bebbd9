/*
 * Contract for pulling data from a DataReader into an ExtractorOutput, with seek targets written
 * through a PositionHolder; defaults return the extractor itself and a shared empty list.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface Extractor {

	void init(ExtractorOutput output);

	boolean sniff(DataReader input);

	int read(DataReader input, PositionHolder seekPosition) throws IOException;

	void seek(long position, long timeUs);

	void release();
	
	default Extractor getExtractor()
	{
		return this;
	}

	default List getSeekMap()
	{
		EmptyListHolder emptyListHolder = ImmutableList.emptyHolder;
		return EmptyLists.EMPTY;
	}

}
