package registerui

/** States of the register screen flowing through RegisterViewModel.registerState; the form reads them as UiState. */
interface RegisterUiState : unnamed.UiState
