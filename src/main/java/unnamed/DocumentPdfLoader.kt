/*
 * Fetches the PDF for a trace ID and document type into the view model's DocumentScreenState.
 * isLoading is raised before the repository call and cleared afterwards. A success stores the
 * returned file, and an error sends a SignErrorEvent with the message. Every update casts the
 * current state, so the state must already be a DocumentScreenState or the cast throws.
 */
package unnamed

import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.document.DocumentType
import kotlinx.coroutines.flow.update

class DocumentPdfLoader(private val viewModel: SignDocumentViewModel, private val traceId: String, private val documentType: DocumentType) {

    suspend fun load() {
        viewModel.state.update { (it as DocumentScreenState).copy(isLoading = true) }

        when (val result = viewModel.documentRepository.getPdfDocumentByTraceId(
            traceId = traceId,
            documentId = "",
            docType = documentType
        )) {
            is MethodResponse.Success -> {
                val file = result.data as FileWithDocumentEntity
                viewModel.state.update { (it as DocumentScreenState).copy(isLoading = false, file = file) }
                if (!file.file.exists()) {
                    viewModel.state.update { (it as DocumentScreenState).copy(isLoading = false) }
                }
            }

            is MethodResponse.Error -> {
                viewModel.state.update { (it as DocumentScreenState).copy(isLoading = false) }
                viewModel.eventChannel.send(SignErrorEvent(result.message))
            }
        }

    }
}
