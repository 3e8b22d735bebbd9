/*
 * Builds a Typeface through reflection on Typeface.createFromFamiliesWithDefault. getCreateMethod
 * finds that declared method, which takes an array of the given family class, a String and two
 * ints, and makes it accessible. createTypeface wraps one family object in such an array and calls
 * the method with "sans-serif", -1 and -1.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFamilyFactory extends TypefaceReflectionBase {
    @Override
    public final Typeface createTypeface(Object obj) {
        try {
            // The array's element type must be the same class given to getCreateMethod, or invoke
            // rejects the argument.
            Object families = Array.newInstance(fontFamilyClass, 1);
            Array.set(families, 0, obj);
            return (Typeface) createMethod.invoke(null, new Object[]{families, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access and invocation failures are reported, and the caller gets null instead of an
            // exception.
            ExceptionReporter.report(e);
            return null;
        }
    }

    @Override
    public final Method getCreateMethod(Class cls) throws NoSuchMethodException {
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        method.setAccessible(true);
        return method;
    }
}
