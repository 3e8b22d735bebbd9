/*
 * Holds one typed value whose kind is chosen by a, with a slot for a string, boolean, int, double,
 * list or long, and can travel across a Parcel. toString returns only the slot that matches the
 * kind. writeToParcel writes all seven fields as SafeParcel fields 1 to 7, and zzcz reads them
 * back by the same ids and passes them in the same order to the constructor. The static block
 * builds h once, when the class loads, as a zzcp list that describes the accepted value kinds.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

import unnamed.TextUtil;
import unnamed.ValueBuilder;
import unnamed.VariantDispatcher;

@SafeParcelable.Class
public final class zzcy
        extends AbstractSafeParcelable
        implements zzv
{
    public static final Parcelable.Creator<zzcy> CREATOR = new zzcz();

    /**
     * Chooses which slot toString returns: 0 is the string, 1 the boolean, 2 the int, 3 the
     * double, 4 the list and 5 the long; any other value goes to the failure branch.
     */
    public final int a;

    public final String b;

    public final boolean c;

    public final int d;

    public final double e;

    /**
     * Written as field 6; its elements are read back with zzcy.CREATOR, so each element is itself
     * a zzcy.
     */
    public final zzml f;

    public final long g;

    public static final zzcp h;

    static {
        // Inner list holding value kinds 1 to 4.
        ValueBuilder innerBuilder = zzcp.s();
        Object[] innerValues = new Object[4];
        ValueBuilder innerKind1 = zzcp.s();
        innerKind1.setKind(1);
        innerValues[0] = innerKind1.build();
        ValueBuilder innerKind2 = zzcp.s();
        innerKind2.setKind(2);
        innerValues[1] = innerKind2.build();
        ValueBuilder innerKind3 = zzcp.s();
        innerKind3.setKind(3);
        innerValues[2] = innerKind3.build();
        ValueBuilder innerKind4 = zzcp.s();
        innerKind4.setKind(4);
        innerValues[3] = innerKind4.build();
        // Called with the same count and array that the zzml.r call on the next line then wraps.
        zzna.a(4, innerValues);
        innerBuilder.listValue = zzml.r(4, innerValues);
        zzcp innerValue = innerBuilder.build();

        // Argument description with value kinds 1 to 5; kind 5 nests the inner list.
        ValueBuilder argumentBuilder = zzcp.s();
        Object[] argumentValues = new Object[5];
        ValueBuilder outerKind1 = zzcp.s();
        outerKind1.setKind(1);
        argumentValues[0] = outerKind1.build();
        ValueBuilder outerKind2 = zzcp.s();
        outerKind2.setKind(2);
        argumentValues[1] = outerKind2.build();
        ValueBuilder outerKind3 = zzcp.s();
        outerKind3.setKind(3);
        argumentValues[2] = outerKind3.build();
        ValueBuilder outerKind4 = zzcp.s();
        outerKind4.setKind(4);
        argumentValues[3] = outerKind4.build();
        ValueBuilder outerKind5 = zzcp.s();
        outerKind5.setKind(5);
        outerKind5.value = innerValue;
        argumentValues[4] = outerKind5.build();
        zzna.a(5, argumentValues);
        argumentBuilder.listValue = zzml.r(5, argumentValues);
        argumentBuilder.description = "The actual value of the argument";
        h = argumentBuilder.build();
    }

    /**
     * Stores every slot whatever the kind, so slots the kind does not use keep the values read
     * from the parcel, which are 0, false or null when absent.
     */
    public zzcy(
            int kind,
            String stringValue,
            boolean booleanValue,
            int intValue,
            double doubleValue,
            ArrayList list,
            long longValue
    )
    {
        this.a = kind;
        this.b = stringValue;
        this.c = booleanValue;
        this.d = intValue;
        this.e = doubleValue;
        this.f = zzml.q(list);
        this.g = longValue;
    }

    @Override
    public final String toString() {
        // For example, kind 3 with e = 2.5 returns "2.5", and kind 4 returns f.toString().
        int i = this.a;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                return String.valueOf(this.g);
                            }
                            // "Unsupported kind: " is 18 characters, so the builder's capacity is
                            // sized to fit the whole message; for kind 7 the digit length is 1,
                            // giving capacity 19.
                            int length = String.valueOf(i).length();
                            VariantDispatcher.fail(TextUtil.concat(i, "Unsupported kind: ", new StringBuilder(length + 18)));
                            return null;
                        }
                        zzml listValue = this.f;
                        return listValue.toString();
                    }
                    return String.valueOf(this.e);
                }
                return String.valueOf(this.d);
            }
            return String.valueOf(this.c);
        }
        return this.b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here is closed by q(header) at the end, so every field written between
        // the two falls inside this object's span.
        int header = SafeParcelWriter.p(20293, parcel);
        // The size argument matches the bytes written next: 4 for an int or boolean, 8 for a
        // double or long.
        SafeParcelWriter.o(parcel, 1, 4);
        parcel.writeInt(this.a);
        SafeParcelWriter.j(parcel, 2, this.b);
        SafeParcelWriter.o(parcel, 3, 4);
        // The boolean goes on the wire as the int 1 or 0.
        parcel.writeInt(this.c ? 1 : 0);
        SafeParcelWriter.o(parcel, 4, 4);
        parcel.writeInt(this.d);
        SafeParcelWriter.o(parcel, 5, 8);
        parcel.writeDouble(this.e);
        SafeParcelWriter.n(parcel, this.f, 6);
        SafeParcelWriter.o(parcel, 7, 8);
        parcel.writeLong(this.g);
        SafeParcelWriter.q(header, parcel);
    }
}
