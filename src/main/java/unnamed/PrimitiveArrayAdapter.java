/*
 * Adapts double and float arrays for a length-delimited encoding, selected by kind: 0 for double
 * arrays, 1 for float arrays. The constructor used fixes kind, and every method then switches on
 * it. Writing passes each element to the wrapped ScalarAdapter, and size is computed per element
 * at a fixed width. The tagged variants skip null or empty arrays, so nothing is written and zero
 * is reported for them.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveArrayAdapter extends Owner {
    public final Owner elementAdapter;
    public final int kind;

    /**
     * The byte parameter only sets this overload apart from the double constructor; it sets kind
     * to 1, sending every method to its float branch.
     */
    public PrimitiveArrayAdapter(ScalarAdapter scalarAdapter, byte floatMarker) {
        super(ch1.LENGTH_DELIMITED, xb4.a(float[].class), scalarAdapter.syntax, new float[0], 32);
        this.kind = 1;
        this.elementAdapter = scalarAdapter;
    }

    @Override
    public final Object read(i10 reader) throws IOException {
        switch (this.kind) {
            case 0:
                return new double[]{Double.longBitsToDouble(reader.j())};
            default:
                return new float[]{Float.intBitsToFloat(reader.i())};
        }
    }

    @Override
    public final Object readValue(MultiRoleDelegate holder) throws IOException {
        switch (this.kind) {
            case 0:
                return new double[]{Double.longBitsToDouble(((i10) holder.delegate).j())};
            default:
                return new float[]{Float.intBitsToFloat(((i10) holder.delegate).i())};
        }
    }

    @Override
    public final void write(OnlineWorldItemHandler writer, Object obj) {
        int i = this.kind;
        Owner adapter = this.elementAdapter;
        switch (i) {
            case 0:
                double[] doubles = (double[]) obj;
                // Calling getClass on the writer and the array throws NullPointerException when
                // either is null, before any element is written.
                writer.getClass();
                doubles.getClass();
                // Elements are written in array order, one writeValue call each, with no tag or
                // length of their own.
                for (double d : doubles) {
                    ((ScalarAdapter) adapter).writeValue(writer, d);
                }
                return;
            default:
                float[] floats = (float[]) obj;
                writer.getClass();
                floats.getClass();
                for (float f : floats) {
                    ((ScalarAdapter) adapter).writeValue(writer, f);
                }
                return;
        }
    }

    @Override
    public final void writeWithTag(OnlineWorldItemHandler writer, int i, Object obj) {
        switch (this.kind) {
            case 0:
                double[] doubles = (double[]) obj;
                writer.getClass();
                // Null and empty arrays are skipped entirely, so an empty field takes no space in
                // the output.
                if (doubles == null || doubles.length == 0) {
                    return;
                }
                super.writeWithTag(writer, i, doubles);
                return;
            default:
                float[] floats = (float[]) obj;
                writer.getClass();
                if (floats == null || floats.length == 0) {
                    return;
                }
                super.writeWithTag(writer, i, floats);
                return;
        }
    }

    @Override
    public final int encodedSize(Object obj) {
        int i = this.kind;
        Owner adapter = this.elementAdapter;
        switch (i) {
            case 0:
                double[] doubles = (double[]) obj;
                doubles.getClass();
                int doublesSize = 0;
                for (double d : doubles) {
                    ((ScalarAdapter) adapter).encodedSizeOf(d);
                    // Each double counts as eight bytes, so a three-element double array reports
                    // 24.
                    doublesSize += 8;
                }
                return doublesSize;
            default:
                float[] floats = (float[]) obj;
                floats.getClass();
                int floatsSize = 0;
                // Every float is encoded in a fixed four bytes.
                for (float f : floats) {
                    floatsSize += 4;
                }
                return floatsSize;
        }
    }

    @Override
    public final int encodedSizeWithTag(int i, Object obj) {
        switch (this.kind) {
            case 0:
                double[] doubles = (double[]) obj;
                // Returns 0 in exactly the cases writeWithTag writes nothing, so computed sizes
                // match what is emitted.
                return (doubles == null || doubles.length == 0) ? 0 : super.encodedSizeWithTag(i, doubles);
            default:
                float[] floats = (float[]) obj;
                return (floats == null || floats.length == 0) ? 0 : super.encodedSizeWithTag(i, floats);
        }
    }

    /**
     * The double constructor sets kind to 0 and supplies an empty double array where the float one
     * supplies an empty float array.
     */
    public PrimitiveArrayAdapter(ScalarAdapter scalarAdapter) {
        super(ch1.LENGTH_DELIMITED, xb4.a(double[].class), scalarAdapter.syntax, new double[0], 32);
        this.kind = 0;
        this.elementAdapter = scalarAdapter;
    }
}
