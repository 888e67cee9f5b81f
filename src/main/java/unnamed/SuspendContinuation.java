/*
 * Continuation for a suspended StateMachine call. invokeSuspend stores the resumed result, sets
 * the high bit of label, and calls owner.runState again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends Lock {
    public StateMachine spilledMachine;
    public State spilledState;
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final StateMachine owner;

    public SuspendContinuation(StateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        return this.owner.runState(false, this);
    }
}
