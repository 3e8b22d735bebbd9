/*
 * A singleton ValueEncoder for zzaod values whose encode casts its input and then throws. The
 * static initializer runs four rounds that set a on a zzpr to 1, 2, 3 and then 4, wrapping each
 * a() result in a zzpv-typed map. The last map is passed to copyUnmodifiable and its result is
 * discarded.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaod;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class GenaiAodRegistrar implements ValueEncoder {

	public static final GenaiAodRegistrar INSTANCE = new GenaiAodRegistrar();

	static {
		zzpr builder = new zzpr();
		builder.a = 1;
		zzpr builder2 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder.a()));
		builder2.a = 2;
		zzpr builder3 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder2.a()));
		builder3.a = 3;
		zzpr builder4 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder3.a()));
		builder4.a = 4;
		ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, builder4.a()));
	}

	@Override
	public final void encode(Object value, Object context) {
		// Type-checks the value, then always fails.
		zzaod message = (zzaod) value;
		// throw null raises NullPointerException, so a caller sees an NPE; a value of the wrong
		// type fails earlier with ClassCastException.
		throw null;
	}
}
