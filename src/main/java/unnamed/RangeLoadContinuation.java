/*
 * Continuation object for RangeLoader.load that holds the range bounds, caller, resumed result and
 * state label.
 */
package unnamed;

public final class RangeLoadContinuation extends SegmentContinuation {
    public RangeLoader caller;
    public long rangeEnd;
    public long rangeStart;
    public final RangeLoader owner;
    public Object result;
    public int label;

    public RangeLoadContinuation(RangeLoader loader, SegmentContinuation segmentContinuation) {
        super(segmentContinuation);
        this.owner = loader;
    }

    @Override // unnamed.SegmentContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering load with zero bounds and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, 0L, this);
    }
}
