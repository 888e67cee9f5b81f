package signatureui

/** State of the drawn-signature screen, held whole in SignatureViewModel.uiState (starts as `SignatureUiState(false, false, null, emptyList())`). */
data class SignatureUiState(
    val isLoading: Boolean,
    val isSent: Boolean,
    val errorMessage: String?,
    val messages: List<String>,
)
