/*
 * Writes the assignments field of an AssignmentsStateValue into an ObjectEncoderContext under the
 * descriptor named assignments, through a shared stateless INSTANCE. Both arguments are cast, so
 * any other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsEncoder implements ObjectEncoder {
	public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
	public static final DescriptorRegistry ASSIGNMENTS_KEY = DescriptorRegistry.ofName("assignments");

	@Override
	public final void encode(Object value, Object context) throws IOException {
		ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
		objectEncoderContext.add(ASSIGNMENTS_KEY, ((AssignmentsStateValue) ((AssignmentsState) value)).assignments);
	}
}
