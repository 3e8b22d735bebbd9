/*
 * One class serves several supplier roles, chosen by the kind given to its constructor. get
 * returns a flag value read from a measurement flag holder for that kind. zza builds a status for
 * a disconnected AICore service. The static instances fix kinds 0 through 5.
 */
package unnamed;

import android.content.ComponentName;

import com.google.android.gms.internal.measurement.zzagv;
import com.google.android.gms.internal.measurement.zzagw;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaho;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.internal.measurement.zzaim;
import com.google.android.gms.internal.measurement.zzaio;
import com.google.android.gms.internal.measurement.zzaip;
import com.google.android.gms.internal.mlkit_genai_prompt.zzdo;
import com.google.android.gms.internal.mlkit_genai_prompt.zzgl;
import com.google.android.gms.internal.mlkit_genai_prompt.zzlc;
import com.google.android.gms.internal.mlkit_genai_prompt.zzqy;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ServiceSupplierDispatch implements ValueFactory, zzlc, zzqy
{
    public static final ServiceSupplierDispatch objectSupplier = new ServiceSupplierDispatch(0);
    public static final ServiceSupplierDispatch intSupplier = new ServiceSupplierDispatch(1);
    public static final ServiceSupplierDispatch stringSupplier = new ServiceSupplierDispatch(2);
    public static final ServiceSupplierDispatch longSupplier = new ServiceSupplierDispatch(3);
    public static final ServiceSupplierDispatch booleanSupplier = new ServiceSupplierDispatch(4);
    public static final ServiceSupplierDispatch fallbackSupplier = new ServiceSupplierDispatch(5);
    public final int kind;

    public ServiceSupplierDispatch(int kind)
    {
        this.kind = kind;
    }

    @Override
    public Object get()
    {
        // Kinds 0 to 3 each touch zzfy.a before reading their flag. Kinds 4 and 5, and any other
        // value, fall to the default branch, so fallbackSupplier returns the same boolean as
        // booleanSupplier.
        switch (this.kind)
        {
            case 0:
            {
                // Reading the list makes sure zzfy is initialized.
                List flagList = zzfy.a;
                return ((zzaho) zzahn.b.a.a).zzc();
            }
            case 1:
            {
                List flagList = zzfy.a;
                // The int cast truncates the flag value before it is boxed as an Integer.
                return (int) ((zzagw) zzagv.b.a.a).zza();
            }
            case 2:
            {
                List flagList = zzfy.a;
                return zzaif.b.get().zze();
            }
            case 3:
            {
                List flagList = zzfy.a;
                return ((zzaim) zzail.b.a.a).zzb();
            }
            default:
            {
                boolean enabled = ((zzaip) zzaio.b.a.a).zza();
                // new Boolean allocates a fresh box on each call, so compare results with equals
                // rather than ==.
                return new Boolean(enabled);
            }
        }
    }

    @Override
    public zzdo zza()
    {
        // Reading the component makes sure zzgl is initialized.
        ComponentName serviceComponent = zzgl.l;
        // Ignores kind: every instance returns the same status with code 6.
        return zzdo.a(6, "AICore service disconnected", null);
    }
}
