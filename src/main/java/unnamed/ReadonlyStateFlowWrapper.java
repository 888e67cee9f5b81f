/*
 * Read-only view over an ObservedValueFlow. Value reads and collection go straight to the wrapped
 * flow. A fusion request returns this wrapper when it changes nothing, and a fused value flow
 * otherwise.
 */
package unnamed;

public final class ReadonlyStateFlowWrapper implements ValueFlow, FlowSource, FusibleSource {

    public final ObservedValueFlow flow;

    public ReadonlyStateFlowWrapper(ObservedValueFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object getValue() {
        return flow.getValue();
    }

    @Override
    public final FlowSource fuseWith(TaskContext context, int capacity, OverflowPolicy onBufferOverflow) {
        // Capacities 0, 1 and -2 with DROP_OLDEST leave this flow unchanged.
        boolean unchanged = (capacity >= 0 && capacity < 2) || capacity == -2;
        unchanged = unchanged && onBufferOverflow == OverflowPolicy.DROP_OLDEST;
        if (!unchanged) {
            // Any other capacity, such as 64, or any other overflow policy builds a new fused flow
            // around this wrapper.
            FlowSource fused = ColorStateFactory.fuseValueFlow(this, context, capacity, onBufferOverflow);
            return fused;
        } else {
            return this;
        }
    }

    @Override
    public final Object collectInto(FlowSink collector, ResumeHandle continuation) {
        this.flow.collectInto(collector, continuation);
        // The result of the inner collectInto is discarded, and this method reports suspension
        // every time.
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
