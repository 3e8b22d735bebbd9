/*
 * Exposes a three-argument reference to ChatJobHandle.onAwaitInternalProcessResFunc as a singleton
 * Kotlin Function3. Its invoke unwraps a process result: a FailedResult in the third argument is
 * rethrown as its cause, and any other value is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AwaitProcessResFunction extends FunctionReferenceBase implements Function3 {
    public static final AwaitProcessResFunction INSTANCE = new AwaitProcessResFunction(3, ChatJobHandle.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public AwaitProcessResFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a ChatJobHandle or the cast throws ClassCastException; the
        // second argument is not read.
        ChatJobHandle chatJobHandle = (ChatJobHandle) obj;
        int state = ChatJobHandle.defaultState;
        chatJobHandle.getClass();
        // The cause is thrown unchecked and unwrapped, so callers see the original exception type
        // rather than a wrapper.
        if (obj3 instanceof FailedResult) {
            throw sneakyThrow(((FailedResult) obj3).cause);
        }
        return obj3;
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
