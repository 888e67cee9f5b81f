package unnamed;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.image.ImageRepository;
import com.melvomex.tiger.model.repository.sign.SignRepository;
import com.melvomex.tiger.model.repository.user.UserRepository;
import com.melvomex.tiger.model.zoomId.EidService;

public final class DocumentViewModel extends BaseViewModel {
    public final DocumentRepositoryImp documentRepository;
    public final UserRepository userRepository;
    public final SignRepository signRepository;
    public final ImageRepository imageRepository;
    public final StateHolder state;
    public final ReadonlyStateFlowWrapper stateFlow;
    public final MessageChannel eventChannel;
    public final EventStream events;

    public DocumentViewModel(DocumentRepositoryImp documentRepository,
                             UserRepository userRepository,
                             SignRepository signRepository,
                             ImageRepository imageRepository,
                             EidService eidService) {
        // These null checks run before super(), so a missing dependency fails construction before
        // any state is created.
        userRepository.getClass();
        signRepository.getClass();
        imageRepository.getClass();
        eidService.getClass();
        super();
        this.documentRepository = documentRepository;
        this.userRepository = userRepository;
        this.signRepository = signRepository;
        this.imageRepository = imageRepository;
        state = StateHolders.of(new DocumentScreenState(null, 15));
        // Read-only view over the same holder, so it always reflects state's current value.
        stateFlow = new ReadonlyStateFlowWrapper(state);
        eventChannel = ComposeKey.createChannel(-2, 6, null);
        // The channel must exist before the stream is built from it, hence this order.
        events = CoroutineUtils.receiveAsStream(eventChannel);
    }
}
