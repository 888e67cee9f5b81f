package registerui

/** Register state before anything has been submitted; the start value of RegisterViewModel.registerState. */
data object RegisterInitialState : RegisterUiState
