package csrui

/** State of the CSR screen, held whole in CsrViewModel.uiState (starts as `CsrUiState(false, null, null, emptyList())`). */
data class CsrUiState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val successMessage: String?,
    val messages: List<String>,
)
