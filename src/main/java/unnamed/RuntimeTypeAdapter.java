/*
 * Gson TypeAdapter that reads through its given delegate but, when writing, may switch to the
 * adapter for the value's runtime class. For a non-null value whose declared type is a Class or a
 * TypeVariable, it asks Gson for the runtime type's adapter. It uses that adapter unless it is
 * reflective while the declared delegate, followed up its parent chain, is not reflective.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter extends TypeAdapter {

	public final Type baseType;
	public final TypeAdapter delegate;
	public final Gson gson;

	public RuntimeTypeAdapter(Gson gson, TypeAdapter typeAdapter, Type type) {
		this.gson = gson;
		delegate = typeAdapter;
		baseType = type;
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		return delegate.read(reader);
	}

	@Override
	public final void write(JsonWriter writer, Object data) throws IOException {
		Type baseType = this.baseType;
		Type type = baseType;
		// Null values and declared types such as parameterized types keep baseType, so the
		// declared delegate writes them.
		if (data != null) {
			if (baseType instanceof Class || (baseType instanceof TypeVariable)) {
				type = data.getClass();
			} else {
				type = baseType;
			}
		}
		TypeAdapter delegate = this.delegate;
		// The identity comparison works because a runtime class equal to a declared Class is the
		// same Class object, so no lookup happens.
		if (type != baseType) {
			TypeToken createFromType = new TypeToken<>(type);
			TypeAdapter typeAdapterGetAdapter = this.gson.getAdapter(createFromType);
			if (!(typeAdapterGetAdapter instanceof ReflectiveTypeAdapter)) {
				delegate = typeAdapterGetAdapter;
			} else {

				TypeAdapter instanceOfParentedNodeTA = delegate;
				// Follows parent() links until reaching a node that is not a ParentedNode or a
				// node that is its own parent; the self-check stops a loop.
				while (instanceOfParentedNodeTA instanceof ParentedNode) {
					TypeAdapter parentedNodeTA = ((ParentedNode) instanceOfParentedNodeTA).parent();
					if (parentedNodeTA == instanceOfParentedNodeTA) {
						break;
					}
					instanceOfParentedNodeTA = parentedNodeTA;
				}
				// Example: a field declared as Animal with a reflective delegate, holding a Dog,
				// is written with Dog's reflective adapter so Dog's own fields appear. If the
				// declared adapter is a custom one, it is kept instead.
				if (instanceOfParentedNodeTA instanceof ReflectiveTypeAdapter) {
					delegate = typeAdapterGetAdapter;
				}
			}
		}
		delegate.write(writer, data);
	}
}
