// Stand-in for Kotlin's RestrictedContinuationImpl that R8 merged under this name: the continuation a suspend function value is started on, in its completion's context.
package unnamed;

public abstract class BaseSuspendLambda extends BaseContinuation {
    public BaseSuspendLambda(Continuation2 completion) {
        super(completion);
    }
}
