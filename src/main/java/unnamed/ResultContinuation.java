/*
 * Resumes StateMachine.process: invokeSuspend records the result, sets the sign bit of label and
 * calls process with this object, which also carries ownerState and savedInt, neither touched
 * here.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl2 {
    public Object result;
    public StateMachine ownerState;
    public int savedInt;
    public int label;

    public final StateMachine owner;

    public ResultContinuation(StateMachine owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
