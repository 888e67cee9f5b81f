/*
 * Builds the document screen's state stream inside the constructor. A state machine starts from an
 * initial state with a load action that holds this model. Its states pass through a chain of
 * wrapping flow stages, and the result is turned into a shared flow. That flow is started by a
 * coroutine task tied to the model's scope, so the fields must be set before this chain is built.
 */
package unnamed;

import android.app.Application;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.user.UserRepository;

public final class DocumentViewModel extends ApplicationScopedModel {

    public final UserRepository userRepository;
    public final DocumentRepositoryImp documentRepository;

    public DocumentViewModel(
        Application application,
        UserRepository userRepository,
        DocumentRepositoryImp documentRepository
    ) {
        super(application);
        this.userRepository = userRepository;
        this.documentRepository = documentRepository;

        InitialState initialState = new InitialState(1);
        IndexedAction loadAction = new IndexedAction(18, this);
        // The machine begins at InitialState(1) and runs loadAction as its first step.
        StateMachine stateMachine = new StateMachine(new ActionStep(loadAction, null), initialState);

        ScopeHandle scope = ScopeUtils.scopeOf(this);
        FlowSource states = stateMachine.states;
        ScopedStep scopedStep = new ScopedStep(null, scope);
        // Each stage wraps the one before it, in this order: scoped, follow-up, indexed, mapped,
        // merged, then caught.
        FlowSource scopedStates = FlowChains.wrap(new TransformedFlow(states, scopedStep, null, 1));
        FollowUpStep followUpStep = new FollowUpStep(3, null);
        TransformedFlow followed = new TransformedFlow(scopedStates, followUpStep, null, 0);
        IndexedFlow indexed = new IndexedFlow(26, followed);
        MappedFlow mapped = new MappedFlow(5, indexed);
        MergeStep mergeStep = new MergeStep(2, null, 1);
        MultiHolder merged = new MultiHolder(mergeStep, 6, mapped);
        CatchStep catchStep = new CatchStep(3, null, 0);
        // configure supplies the upstream, context, buffer size and overflow policy used below to
        // build the shared flow.
        SharingConfig config = SharingSupport.configure(new PairedFlow(merged, catchStep), 1);

        // Share the resulting states in the view model scope.
        SharedValueFlow stateFlow = ColorStateFactory.newSharedFlow(1, config.bufferSize, (OverflowPolicy)config.overflow);
        TaskContext sharingContext = (TaskContext)config.context;
        FlowSource upstream = (FlowSource)config.upstream;
        StartPolicy defaultStart = ColorStateFactory.defaultStart;
        EagerStartMode eager = StartModes.EAGER;
        DeferredStartMode started = StartModes.DEFERRED;
        LaunchMode launchMode;
        // launchMode is only ever set to UNDISPATCHED or DEFAULT here, and that value decides
        // which task type the LAZY check below creates.
        if (started != eager) {
            launchMode = LaunchMode.UNDISPATCHED;
        } else {
            launchMode = LaunchMode.DEFAULT;
        }
        SharingJob sharingJob = new SharingJob(started, upstream, stateFlow, defaultStart, null);
        // The sharing context is combined with the model's scope, so the sharing job runs within
        // that scope.
        TaskContext context = ContextUtils.combine(scope, sharingContext);
        CoroutineTask task;
        if (launchMode == LaunchMode.LAZY) {
            task = new LazyTask(context, sharingJob);
        } else {
            task = new StandaloneTask(context, true);
        }
        // The task passes itself as the receiver and takes sharingJob as the work it starts.
        task.start(launchMode, task, sharingJob);
    }
}
