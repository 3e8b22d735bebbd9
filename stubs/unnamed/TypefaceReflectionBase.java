// Stand-in for AndroidX TypefaceCompatApi26Impl's reflective set-up that R8 merged under this name: the hidden FontFamily class and the Typeface factory method a subclass picks.
package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class TypefaceReflectionBase {
    public final Class fontFamilyClass;
    public final Method createMethod;

    public TypefaceReflectionBase() {
        Class family = null;
        Method create = null;
        try {
            family = Class.forName("android.graphics.FontFamily");
            // TypefaceCompatApi26Impl also looks up the FontFamily constructor and its add, freeze
            // and abort methods at this point.
            create = getCreateMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Without the hidden API the subclass falls back to null typefaces.
            Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
        }
        this.fontFamilyClass = family;
        this.createMethod = create;
    }

    public abstract Typeface createTypeface(Object family);

    public abstract Method getCreateMethod(Class fontFamilyClass) throws NoSuchMethodException;
}
