/*
 * Builds, once at class initialization, a map from Kotlin class to the matching built-in
 * serializer singleton: String, the primitives and their arrays, the unsigned types, Unit and
 * Void, then optionally a duration type and the unsigned array types. Each companion or instance
 * reference before a put is a static read, so that holder class is initialized first, and a null
 * instance would throw. Optional entries sit in separate try blocks that swallow a missing class,
 * so the map is built even when those types are absent at runtime.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public abstract class SerializerRegistry {

    /**
     * Filled only by the static block below; lookups are by KClass, so a primitive such as
     * Integer.TYPE and its array int[] are separate keys.
     */
    public static final Map serializers;

    static {
        // Entries are gathered in a builder and turned into the published map only at the end.
        Map builder = MapBuilders.createMapBuilder();
        KClass stringClass = Reflection.kotlinClassOf(String.class);
        SerializerHelpers.ensureDescriptor(StringDescriptor.INSTANCE);
        builder.put(stringClass, StringSerializer.INSTANCE);
        // Primitive types are keyed by their TYPE class objects such as Character.TYPE, not by the
        // boxed wrapper class.
        KClass charClass = Reflection.kotlinClassOf(Character.TYPE);
        CharCompanion.INSTANCE.getClass();
        builder.put(charClass, CharSerializer.INSTANCE);
        // Array classes get their own serializers; they are not derived from the element entry.
        builder.put(Reflection.kotlinClassOf(char[].class), CharArraySerializer.INSTANCE);
        KClass doubleClass = Reflection.kotlinClassOf(Double.TYPE);
        DoubleCompanion.INSTANCE.getClass();
        builder.put(doubleClass, DoubleSerializer.INSTANCE);
        builder.put(Reflection.kotlinClassOf(double[].class), DoubleArraySerializer.INSTANCE);
        KClass floatClass = Reflection.kotlinClassOf(Float.TYPE);
        FloatCompanion.INSTANCE.getClass();
        builder.put(floatClass, FloatSerializer.INSTANCE);
        builder.put(Reflection.kotlinClassOf(float[].class), FloatArraySerializer.INSTANCE);
        KClass longClass = Reflection.kotlinClassOf(Long.TYPE);
        LongCompanion.INSTANCE.getClass();
        builder.put(longClass, LongSerializer.INSTANCE);
        builder.put(Reflection.kotlinClassOf(long[].class), LongArraySerializer.INSTANCE);
        // Unsigned values are keyed by their own classes, registered next to their signed
        // counterparts.
        KClass unsignedIntClass = Reflection.kotlinClassOf(UnsignedInt.class);
        UnsignedInt.Companion.getClass();
        builder.put(unsignedIntClass, UnsignedIntSerializer.INSTANCE);
        KClass intClass = Reflection.kotlinClassOf(Integer.TYPE);
        IntCompanion.INSTANCE.getClass();
        builder.put(intClass, IntSerializer.INSTANCE);
        builder.put(Reflection.kotlinClassOf(int[].class), IntArraySerializer.INSTANCE);
        KClass unsignedLongClass = Reflection.kotlinClassOf(UnsignedLong.class);
        UnsignedLong.Companion.getClass();
        builder.put(unsignedLongClass, UnsignedLongSerializer.INSTANCE);
        KClass shortClass = Reflection.kotlinClassOf(Short.TYPE);
        ShortCompanion.INSTANCE.getClass();
        builder.put(shortClass, ShortSerializer.INSTANCE);
        builder.put(Reflection.kotlinClassOf(short[].class), ShortArraySerializer.INSTANCE);
        KClass unsignedShortClass = Reflection.kotlinClassOf(UnsignedShort.class);
        UnsignedShort.Companion.getClass();
        builder.put(unsignedShortClass, UnsignedShortSerializer.INSTANCE);
        KClass byteClass = Reflection.kotlinClassOf(Byte.TYPE);
        ByteCompanion.INSTANCE.getClass();
        builder.put(byteClass, ByteSerializer.INSTANCE);
        builder.put(Reflection.kotlinClassOf(byte[].class), ByteArraySerializer.INSTANCE);
        KClass unsignedByteClass = Reflection.kotlinClassOf(UnsignedByte.class);
        UnsignedByte.Companion.getClass();
        builder.put(unsignedByteClass, UnsignedByteSerializer.INSTANCE);
        KClass booleanClass = Reflection.kotlinClassOf(Boolean.TYPE);
        BooleanCompanion.INSTANCE.getClass();
        builder.put(booleanClass, BooleanSerializer.INSTANCE);
        builder.put(Reflection.kotlinClassOf(boolean[].class), BooleanArraySerializer.INSTANCE);
        KClass unitClass = Reflection.kotlinClassOf(Unit.class);
        Unit.a.getClass();
        builder.put(unitClass, UnitSerializer.INSTANCE);
        // Void has a serializer entry too, alongside Unit.
        builder.put(Reflection.kotlinClassOf(Void.class), VoidSerializer.INSTANCE);
        // If TimeDuration cannot be loaded, NoClassDefFoundError lands in the empty catch and only
        // this entry is left out.
        try {
            // the unreachable throw keeps the ClassNotFoundException catch legal for javac
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass durationClass = Reflection.kotlinClassOf(TimeDuration.class);
            TimeDuration.Companion.getClass();
            builder.put(durationClass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // Each optional type has its own try, so with UIntArray missing, the UShortArray,
        // UByteArray and ULongArray entries are still added.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.kotlinClassOf(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.kotlinClassOf(ReadOnlyUIntArrayCollection.class), ReadOnlyUIntArrayCollectionSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.kotlinClassOf(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(Reflection.kotlinClassOf(UByteArray.class), ByteArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass unsignedLongArrayClass = Reflection.kotlinClassOf(ULongArray.class);
            ULongArray.Companion.getClass();
            builder.put(unsignedLongArrayClass, ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // Runs after every optional block, so the map holds exactly the required entries plus the
        // optional ones whose classes loaded.
        serializers = MapBuilders.build(builder);
    }
}
