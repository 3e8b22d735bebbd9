// Stand-in for Kotlin's SuspendLambda that R8 merged under this name: the continuation of a suspend lambda, with its
// arity; subclasses override create to rebuild the lambda on a new completion, as the Kotlin compiler makes them do.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambda extends BaseContinuation implements FunctionBase {
    private final int arity;

    public SuspendLambda(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Continuation2 create(Continuation2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // Kotlin's runtime starts the lambda through these; they reach the overrides above.
    @Override
    public Continuation create(Continuation completion) {
        return create((Continuation2) completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (Continuation2) completion);
    }
}
