// Stand-in for protobuf-lite's FieldSet.FieldDescriptorLite inside Play Billing, which R8 left out under this name:
// a field key that orders by its number.
package com.google.android.gms.internal.play_billing;

public interface zzgg extends Comparable<zzgg> {
}
