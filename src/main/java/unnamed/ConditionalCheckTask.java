/*
 * Function0 that, when invoked, passes the stored Md to one of four static a functions chosen by
 * kind (Nk, o6, yd or z3) and returns that function's result.
 */
package unnamed;

import com.inmobi.media.Md;
import com.inmobi.media.Nk;

import kotlin.jvm.functions.Function0;

public final class ConditionalCheckTask implements Function0 {
    public final Md target;
    /**
     * kind selects the branch in invoke(): 0, 1 and 2 each have their own case, and every other
     * value falls to z3.
     */
    public final int kind;

    public ConditionalCheckTask(Md consentTarget, int i) {
        this.kind = i;
        this.target = consentTarget;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Md consentTarget = this.target;
        switch (i) {
            case 0:
                return Nk.a(consentTarget);
            case 1:
                return com.inmobi.media.o6.a(consentTarget);
            case 2:
                return com.inmobi.media.yd.a(consentTarget);
            // Any kind outside 0 to 2, for example 7 or -1, ends up here.
            default:
                return com.inmobi.media.z3.a(consentTarget);
        }
    }
}
