// Stand-in for Play services app set ID's internal result callback base (not served).
package com.google.android.gms.internal.appset;

public class zze {
}
