/*
 * When resumed, this continuation stores the result, sets the top bit of labelState and re-enters
 * owner.dispatch with itself.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation
{
    public final SuspendDispatcher owner;

    public ParseContext delegateRef;

    public Object result;
    public int labelState;

    public ResumableContinuation(SuspendDispatcher owner, BaseContinuation base)
    {
        super(base);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting bit 31 makes labelState negative while keeping its lower bits.
        labelState = labelState | 0x80000000;

        return owner.dispatch(null, false, this);
    }
}
