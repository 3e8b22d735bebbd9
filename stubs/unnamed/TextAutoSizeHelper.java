// Stand-in for AppCompat's reflective TextView access under its R8 name: calls a no-argument TextView method by name, or gives the default.
package unnamed;

import android.widget.TextView;
import java.lang.reflect.Method;

public final class TextAutoSizeHelper {
    /**
     * Unlike AppCompat's helper, no failure is logged and no method is cached.
     */
    public static Object invokeWithDefault(Object textView, Object defaultValue, String methodName) {
        try {
            Method method = TextView.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(textView);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
