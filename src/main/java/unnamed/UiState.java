package unnamed;

/** A register screen state (registerui.RegisterUiState) as the form reads it. */
public interface UiState {
}
