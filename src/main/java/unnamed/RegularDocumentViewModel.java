/*
 * View model for the regular document list. It keeps a DocumentListState behind a read-only
 * StateFlow and sends one-off events through a channel exposed as a Flow. describeSignFlags reads
 * the current state to build a short label from the sign options.
 */
package unnamed;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.user.UserRepository;
import com.melvomex.tiger.ui.document.DocumentType;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RegularDocumentViewModel extends BaseViewModel {
    public final DocumentRepositoryImp documentRepository;
    public final UserRepository userRepository;
    public final StateHolder state;
    public final StateFlow stateFlow;
    public final Channel eventChannel;
    public final Flow events;

    public RegularDocumentViewModel(DocumentRepositoryImp documentRepository, UserRepository userRepository) {
        // Checked first, so a null repository fails before it is dereferenced below.
        userRepository.getClass();
        this.documentRepository = documentRepository;
        this.userRepository = userRepository;
        // The legal-sign value is read once, here, to seed the initial state; this constructor
        // does not read it again.
        boolean legalSign = userRepository.isLegalSign();
        SignOptions flags = new SignOptions(false, false, false);
        DocumentType type = DocumentType.REGULAR;
        // The first state has every sign option off and the type fixed to REGULAR.
        state = StateHolders.of(new DocumentListState(false, null, false, flags, legalSign, type));
        // Observers get the read-only view, so only this class can change the state.
        stateFlow = FlowKt.asStateFlow(state);
        eventChannel = ComposeKey.createChannel(-2, 6, null);
        // Events are taken from the channel as a stream, which is the view of it that subscribers
        // see.
        events = CoroutineUtils.receiveAsStream(eventChannel);
    }

    /**
     * Each enabled option adds its digit in the order one, two, three; for example, options one
     * and three give "1,3".
     */
    public final String describeSignFlags() {
        SignOptions flags = ((DocumentListState) state.getValue()).signOptions;
        ArrayList list = new ArrayList<>();
        if (flags.optionOne) {
            list.add("1");
        }
        if (flags.optionTwo) {
            list.add("2");
        }
        if (flags.optionThree) {
            list.add("3");
        }
        // With no option enabled the result is null, never an empty string.
        if (list.isEmpty()) {
            return null;
        }
        return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
    }
}
