/*
 * Async function that, given an input, builds a CombinedWorkFuture over a list of futures and
 * starts it. Kind 0 reads the Boolean result of each of the first count futures before combining a
 * results list with a ListCombiner. Kind 1 instead wraps a ResultAssembler, built from the owner,
 * the input, the count and the futures, through zzxa.a.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;
import com.google.android.gms.internal.measurement.zzto;
import com.google.android.gms.internal.measurement.zzwx;
import com.google.android.gms.internal.measurement.zzxa;

import java.util.ArrayList;
import java.util.concurrent.Future;

public final class FutureApplyFunction implements FutureFunction {
    /**
     * Set by the constructor used, 0 or 1; the two constructors differ only in argument order.
     */
    public final int kind;
    public final zzto owner;
    public final int count;
    public final ArrayList futures;

    public FutureApplyFunction(zzto owner, int count, ArrayList futures) {
        this.kind = 0;
        this.owner = owner;
        this.count = count;
        this.futures = futures;
    }

    public FutureApplyFunction(zzto owner, ArrayList futures, int count) {
        this.kind = 1;
        this.owner = owner;
        this.futures = futures;
        this.count = count;
    }

    @Override // unnamed.FutureFunction
    public final WorkerFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.futures;
                int size = this.count;
                ArrayList results = new ArrayList(size);
                // The first count futures are read in order, so count above the list size makes
                // get throw IndexOutOfBoundsException.
                for (int index = 0; index < size; index++) {
                    if (((Boolean) CoroutineChecks.getResult((Future) arrayList.get(index))).booleanValue()) {
                        throw null;
                    }
                }
                FrozenList snapshot = FrozenList.copyOf(results);
                ListCombiner combiner = new ListCombiner();
                CombinedWorkFuture future = new CombinedWorkFuture(snapshot, true);
                future.task = new CombinerTask(future, combiner);
                // The task is assigned before start in both branches.
                future.start();
                return future;
            default:
                FrozenList snapshot2 = FrozenList.copyOf(this.futures);
                // obj is cast to zzafc, so kind 1 needs an input of that type or throws
                // ClassCastException.
                zzwx assembler = zzxa.a(new ResultAssembler(this.owner, (zzafc) obj, this.count, this.futures));
                CombinedWorkFuture future2 = new CombinedWorkFuture(snapshot2, false);
                future2.task = new CombinerTask(future2, assembler, null);
                future2.start();
                return future2;
        }
    }
}
