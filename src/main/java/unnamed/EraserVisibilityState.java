package unnamed;

/** What the signature pad reads of its screen's state (signatureui.SignatureUiState): whether it sends. */
public final class EraserVisibilityState {
    public final boolean isLoading;

    public EraserVisibilityState(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
