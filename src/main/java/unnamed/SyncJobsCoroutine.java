/*
 * Coroutine body with two variants chosen by caseIndex. Case 0 launches SyncJob 0, 1 and 2 in the
 * given scope, and any other index launches SyncJob 3. invoke goes through create, which builds a
 * fresh instance holding the scope, and then runs that instance's invokeSuspend with the unit
 * value.
 */
package unnamed;

public final class SyncJobsCoroutine extends SuspendLambda implements ClickHandler {
    public Object scope;
    public final SyncJobs owner;
    // Selects which set of jobs this coroutine launches.
    public final int caseIndex;

    public SyncJobsCoroutine(SyncJobs owner, Continuation continuation0, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        super(2, continuation0);
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation0) {
        // Index 0 keeps variant 0, and every other index maps to variant 1, which behaves like any
        // non-zero index in invokeSuspend.
        switch(this.caseIndex) {
            case 0: {
                SyncJobsCoroutine syncJobCoroutine = new SyncJobsCoroutine(this.owner, continuation0, 0);
                syncJobCoroutine.scope = object0;
                return syncJobCoroutine;
            }
            default: {
                SyncJobsCoroutine coroutine0 = new SyncJobsCoroutine(this.owner, continuation0, 1);
                coroutine0.scope = object0;
                return coroutine0;
            }
        }
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The fresh copy runs, not this instance, so the scope is set only on the copy.
        Object object2 = ((SyncJobsCoroutine)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(KotlinUnit.INSTANCE);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        switch(this.caseIndex) {
            case 0: {
                // A failed resume value is rethrown before any job is launched.
                CoroutineUtils.throwOnFailure(object0);
                CoroutineScope coroutineScope0 = (CoroutineScope)this.scope;
                // The three jobs are launched in order, and only the third launch's result is
                // returned while the first two are dropped.
                CornerTreatment.launch(coroutineScope0, null, null, new SyncJob(this.owner, null, 0), 3);
                CornerTreatment.launch(coroutineScope0, null, null, new SyncJob(this.owner, null, 1), 3);
                return CornerTreatment.launch(coroutineScope0, null, null, new SyncJob(this.owner, null, 2), 3);
            }
            default: {
                CoroutineUtils.throwOnFailure(object0);
                // Index 3 is the only job this variant launches.
                return CornerTreatment.launch((CoroutineScope)this.scope, null, null, new SyncJob(this.owner, null, 3), 3);
            }
        }
    }
}
