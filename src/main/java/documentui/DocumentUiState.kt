package documentui

/** State of the document screen, held in DocumentViewModel.documentState (starts as `DocumentUiState(false, null, null, emptyList())`). */
data class DocumentUiState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val successMessage: String?,
    val messages: List<String>,
)
