// Stand-in for Kotlin's CallableReference statics that R8 merged under this name; the served marker of a reference without a bound receiver.
package unnamed;

public final class CallableRef {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private CallableRef() {
    }
}
