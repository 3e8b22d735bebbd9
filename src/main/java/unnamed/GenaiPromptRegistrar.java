/*
 * A singleton ValueEncoder for zzani values whose encode casts and then throws. The static
 * initializer sets a zzpr to 1 and then 2, wraps each a() result in a zzpv-typed map, and discards
 * the unmodifiable copy of the second.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzani;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class GenaiPromptRegistrar implements ValueEncoder {

	public static final GenaiPromptRegistrar INSTANCE = new GenaiPromptRegistrar();

	static {
		zzpr builder = new zzpr();
		builder.a = 1;
		zzpr builder2 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder.a()));
		builder2.a = 2;
		ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, builder2.a()));
	}

	@Override
	public final void encode(Object value, Object context) {
		// Type-checks the value, then always fails.
		zzani message = (zzani) value;
		throw null;
	}
}
