package registerui

/** States of the register screen flowing through RegisterViewModel.registerState. */
sealed interface RegisterUiState
