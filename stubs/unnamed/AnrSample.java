// Stand-in for OpenTelemetry Android's ANR sample holder that R8 merged under this name: the latest value read from a
// supplier (e.g. a clock). Only the members the library roles call.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class AnrSample {
    public final Function0 supplier;
    public final AtomicLong lastValue = new AtomicLong();

    public AnrSample(Function0 supplier) {
        this.supplier = supplier;
    }
}
