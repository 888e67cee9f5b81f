/*
 * Resumes a suspended FlowEmitter.emit call: invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters emit with 0L and this object.
 */
package unnamed;

public final class DelayedContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;

    public final FlowEmitter owner;

    public DelayedContinuation(FlowEmitter owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        label |= Integer.MIN_VALUE;
        this.result = result;
        return owner.emit(0L, this);
    }
}
