/*
 * Holds an ImmutableList copy of a given list; the static block builds an empty instance and calls
 * intToString twice, keeping none of the results.
 */
package unnamed;

import java.util.List;

public final class ListHolder2 {

	public final ImmutableList items;
	public static final int UNSET = 0;

	static {
		UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
		new ListHolder2(RegularImmutableList.EMPTY);
		AudioUtil.intToString(0);
		AudioUtil.intToString(1);
	}

	public ListHolder2(List list) {
		this.items = ImmutableList.copyOf(list);
	}
}
