package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The viewModelScope of a view model (j), under the name the view models use. */
public final class P_2 {
    private P_2() {
    }

    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
