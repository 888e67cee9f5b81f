/*
 * Runs one small action picked by a case index on an untyped payload. Each case casts the payload
 * to the type that case expects, then either returns a value read from it or changes state or
 * launches work and returns the passed-in unit object. Cases 6 and 15 only read a list size or the
 * current UI state. The other cases write a state flow, pop navigation or start coroutines. A
 * payload of the wrong type for its index fails with ClassCastException.
 */
package unnamed;

import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity;
import com.melvomex.tiger.model.entity.document.DocumentDetailEntity;
import com.melvomex.tiger.view.fragment.document.showDocument.ShowPdfDocumentFragment;
import com.melvomex.tiger.view.fragment.parentFragment.HomeFragment;
import com.melvomex.tiger.view.fragment.parentFragment.documentFragments.ReceivedDocumentFragment;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * DispatchingLambda's cases for screens the code does not hold; nothing in the app reaches them.
 */
final class DispatchingLambdaScreens {
    /**
     * Callers must pair each index with its payload type. Cases with no value to give back return
     * kotlinUnit, so every path yields an Object.
     */
    static Object invoke(int caseIndex, Object payload, KotlinUnit kotlinUnit) throws Exception {
        switch (caseIndex) {
            case 5: {
                MutableStateFlow stateFlow = ((RegularDocumentViewModel) payload).state;
                Object value;
                DocumentListState current;
                do {
                    // compareAndSet retries when another writer changed the state between the read
                    // and the write, so no update is lost. The copy flips isLoading.
                    value = stateFlow.getValue();
                    current = (DocumentListState) value;
                } while (!stateFlow.compareAndSet(value, DocumentListState.copy(current, false, null, !current.isLoading, null, null, 59)));
                return kotlinUnit;
            }
            case 6:
                // The size is boxed so this case also returns an Object. An empty list gives 0.
                return Integer.valueOf(((List) payload).size());
            case 15:
                // Returns the value held at this moment, not a subscription to later values.
                return (UiState) ((UiHolder) payload).viewModel.uiState.getValue();
            case 16:
                CoroutineUtils.findNavController((NavHostHolder) payload).popBackStack();
                return kotlinUnit;
            case 19: {
                DocumentHolder documentHolder = (DocumentHolder) payload;
                TaskScope documentScope = ScopeUtils.scopeOf(documentHolder);
                // Returns as soon as the task is launched in the holder's own scope; the task's
                // result is not awaited here.
                Launcher.launch(documentScope, WorkerDispatcher.INSTANCE, null, new CoroutineTask(documentHolder, null, 11), 2);
                return kotlinUnit;
            }
            case 20: {
                NotesHolder notesHolder = (NotesHolder) payload;
                TaskScope notesScope = ScopeUtils.scopeOf(notesHolder);
                Launcher.launch(notesScope, WorkerDispatcher.INSTANCE, null, new CoroutineAction(notesHolder, null, 21), 2);
                return kotlinUnit;
            }
            // Any index outside 0 to 26 runs this branch.
            default: {
                SessionHolder sessionHolder = (SessionHolder) payload;
                // Unlike cases 19 and 20, no dispatcher is passed, so the launch call's default
                // choice applies.
                Launcher.launch(ScopeUtils.scopeOf(sessionHolder), null, null, new CoroutineTask(sessionHolder, null, 16), 3);
                return kotlinUnit;
            }
        }
        return null;
    }
}
