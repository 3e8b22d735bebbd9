/*
 * A PrivilegedExceptionAction that obtains a sun.misc.Unsafe instance. Kind 6, which the shared
 * INSTANCE uses, delegates to UnsafeProvider.loadUnsafe. Every other kind scans Unsafe's declared
 * fields, makes each accessible, reads it as a static value and returns the first value that is an
 * Unsafe. The kinds differ only in how a failed scan ends: kind 0 throws NoSuchFieldError and the
 * rest return null. An IllegalAccessException from a field read propagates to whoever calls run.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
    public static final UnsafeFinder INSTANCE = new UnsafeFinder(6);
    public final int kind;

    public UnsafeFinder(int i) {
        this.kind = i;
    }

    public final Object run() throws IllegalAccessException {
        Field[] declaredFields;
        Field field;
        int i = this.kind;
        int i2 = 0;
        Unsafe unsafe = null;
        switch (i) {
            // This case throws on failure. A match returns at once, and running out of fields
            // throws NoSuchFieldError instead of yielding null.
            case 0:
                declaredFields = Unsafe.class.getDeclaredFields();
                int length = declaredFields.length;
                while (i2 < length) {
                    field = declaredFields[i2];
                    // setAccessible is required before a private field can be read, and get with a
                    // null target reads the field as a static one.
                    field.setAccessible(true);
                    Object obj = field.get((Object) null);
                    // Values of other types are skipped, and only a value that is an Unsafe
                    // instance ends the loop.
                    if (!Unsafe.class.isInstance(obj)) {
                        i2++;
                    } else {
                        return Unsafe.class.cast(obj);
                    }
                }
                throw new NoSuchFieldError("the Unsafe");
            // Cases 1 to 5 and the default repeat the same scan, but they break on a match and
            // return null when no field holds an Unsafe.
            case 1:
                declaredFields = Unsafe.class.getDeclaredFields();
                int length2 = declaredFields.length;
                while (i2 < length2) {
                    Field field2 = declaredFields[i2];
                    field2.setAccessible(true);
                    Object obj2 = field2.get((Object) null);
                    if (Unsafe.class.isInstance(obj2)) {
                        unsafe = Unsafe.class.cast(obj2);
                        break;
                    } else {
                        i2++;
                    }
                }
                return unsafe;
            case 2:
                declaredFields = Unsafe.class.getDeclaredFields();
                int length3 = declaredFields.length;
                while (i2 < length3) {
                    Field field3 = declaredFields[i2];
                    field3.setAccessible(true);
                    Object obj3 = field3.get((Object) null);
                    if (Unsafe.class.isInstance(obj3)) {
                        unsafe = Unsafe.class.cast(obj3);
                        break;
                    } else {
                        i2++;
                    }
                }
                return unsafe;
            case 3:
                declaredFields = Unsafe.class.getDeclaredFields();
                int length4 = declaredFields.length;
                while (i2 < length4) {
                    Field field4 = declaredFields[i2];
                    field4.setAccessible(true);
                    Object obj4 = field4.get((Object) null);
                    if (Unsafe.class.isInstance(obj4)) {
                        unsafe = Unsafe.class.cast(obj4);
                        break;
                    } else {
                        i2++;
                    }
                }
                return unsafe;
            case 4:
                Field[] declaredFields2 = Unsafe.class.getDeclaredFields();
                int length5 = declaredFields2.length;
                while (i2 < length5) {
                    Field field5 = declaredFields2[i2];
                    field5.setAccessible(true);
                    Object obj5 = field5.get((Object) null);
                    if (Unsafe.class.isInstance(obj5)) {
                        unsafe = Unsafe.class.cast(obj5);
                        break;
                    } else {
                        i2++;
                    }
                }
                return unsafe;
            case 5:
                Field[] declaredFields3 = Unsafe.class.getDeclaredFields();
                int length6 = declaredFields3.length;
                while (i2 < length6) {
                    Field field6 = declaredFields3[i2];
                    field6.setAccessible(true);
                    Object obj6 = field6.get((Object) null);
                    if (Unsafe.class.isInstance(obj6)) {
                        unsafe = Unsafe.class.cast(obj6);
                        break;
                    } else {
                        i2++;
                    }
                }
                return unsafe;
            // No scan happens here, and the lookup is left to UnsafeProvider.loadUnsafe.
            case 6:
                return UnsafeProvider.loadUnsafe();
            // Any kind above 6 or below 0 uses this scan, which returns null when nothing is
            // found.
            default:
                Field[] declaredFields4 = Unsafe.class.getDeclaredFields();
                int length7 = declaredFields4.length;
                while (i2 < length7) {
                    Field field7 = declaredFields4[i2];
                    field7.setAccessible(true);
                    Object obj7 = field7.get((Object) null);
                    if (Unsafe.class.isInstance(obj7)) {
                        unsafe = Unsafe.class.cast(obj7);
                        break;
                    } else {
                        i2++;
                    }
                }
                return unsafe;
        }
    }
}
