/*
 * Continuation frame for StateOwner.process: on resume it stores the result, marks the state as
 * resumed and calls process again with itself.
 */
package unnamed;

public final class SuspendStateMachine extends BaseContinuation {
  public Object result;
  public final StateOwner owner;
  public int state;

  public SuspendStateMachine(StateOwner states, Continuation<? super SuspendStateMachine> continuation) {
    super(continuation);
    this.owner = states;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit tells process that it is being resumed rather than entered for the
    // first time.
    this.state |= Integer.MIN_VALUE;
    return this.owner.process(null, null, null, null, this);
  }
}
