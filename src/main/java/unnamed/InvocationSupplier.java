/*
 * Captures five arguments and a kind, so that one of three calls runs later when invoke is called.
 * Kind 0 calls HandleInvocationsFromAdViewer.v. Kind 1 and every other kind call different Rn.a
 * overloads, each taking an XmlPullParser first.
 */
package unnamed;

import com.inmobi.media.Rn;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class InvocationSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Serializable third;
    public final Serializable fourth;
    public final Object fifth;

    public InvocationSupplier(Object obj, Object obj2, Serializable serializable, Serializable serializable2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
        this.fourth = serializable2;
        this.fifth = obj3;
    }

    public final Object invoke() {
        int i = this.kind;
        Object obj = this.fifth;
        Serializable serializable = this.fourth;
        Serializable serializable2 = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // The arguments are cast only here. A kind paired with mismatched argument types therefore
        // fails with ClassCastException at invoke time, not at construction.
        switch (i) {
            case 0:
                return HandleInvocationsFromAdViewer.v((HandleInvocationsFromAdViewer) obj3, (String) obj2, (String) serializable2, (String) serializable, (AdObject) obj);
            case 1:
                return Rn.a((XmlPullParser) obj3, (Rn) obj2, (ArrayList) serializable2, (LoggerHolder) serializable, (ArrayList) obj);
            // Any kind other than 0 and 1 lands here, and the third and fourth values are passed
            // as NetworkState rather than as a list and a LoggerHolder.
            default:
                return Rn.a((XmlPullParser) obj3, (Rn) obj2, (NetworkState) serializable2, (NetworkState) serializable, (ArrayList) obj);
        }
    }
}
