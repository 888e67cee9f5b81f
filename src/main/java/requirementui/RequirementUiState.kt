package requirementui

/** State of the requirements screen, held in RequirementViewModel.requirementState (starts and resets as `RequirementUiState(null)`). */
data class RequirementUiState(
    val errorMessage: String?,
)
