/*
 * Returns the default-style Date adapter only when the requested raw type is exactly
 * java.util.Date, compared by identity so subclasses do not match, and returns null for every
 * other type.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.Date;

public class DefaultDateAdapterFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(Gson gson, TypeDescriptor typeDescriptor) {
        if (typeDescriptor.rawType == Date.class) {
            return new DefaultDateTypeAdapter(DateType.DATE, 2, 2);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
