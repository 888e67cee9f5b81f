/*
 * View model for the sign-document screen. The constructor null-checks the injected repositories
 * and the EID service, keeps the repositories, and seeds a DocumentScreenState with no data that
 * is published as a read-only StateFlow. Events go into a channel whose stream is wrapped in a
 * SignatureEventChannel.
 */
package unnamed;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.image.ImageRepository;
import com.melvomex.tiger.model.repository.sign.SignRepository;
import com.melvomex.tiger.model.repository.user.UserRepository;
import com.melvomex.tiger.model.zoomId.EidService;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SignDocumentViewModel extends BaseViewModel {
    public final DocumentRepositoryImp documentRepository;
    public final UserRepository userRepository;
    public final SignRepository signRepository;
    public final ImageRepository imageRepository;
    public final StateHolder state;
    public final StateFlow stateFlow;
    public final Channel eventChannel;
    public final SignatureEventChannel events;

    public SignDocumentViewModel(DocumentRepositoryImp documentRepository,
                             UserRepository userRepository,
                             SignRepository signRepository,
                             ImageRepository imageRepository,
                             EidService eidService) {
        // These null checks run before any state is created, so a missing dependency fails
        // construction first.
        userRepository.getClass();
        signRepository.getClass();
        imageRepository.getClass();
        // eidService is only null-checked here and is not kept in a field.
        eidService.getClass();
        this.documentRepository = documentRepository;
        this.userRepository = userRepository;
        this.signRepository = signRepository;
        this.imageRepository = imageRepository;
        // The screen starts with its flag false and all three other values null.
        state = StateHolders.of(new DocumentScreenState(false, null, null, null));
        stateFlow = FlowKt.asStateFlow(state);
        // Uses the same createChannel arguments as the regular-document view model.
        eventChannel = ComposeKey.createChannel(-2, 6, null);
        // Subscribers see the events as a SignatureEventChannel wrapper around the received
        // stream, not as the raw channel.
        events = new SignatureEventChannel(CoroutineUtils.receiveAsStream(eventChannel));
    }
}
