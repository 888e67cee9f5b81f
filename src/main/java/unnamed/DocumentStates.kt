package unnamed

import android.graphics.Bitmap
import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity
import com.melvomex.tiger.model.repository.dataPersistance.database.model.document.ReceivedDocumentModel
import com.melvomex.tiger.ui.document.DocumentType

/** The opened document's screen: its PDF file with details, the first page, and whether work runs. */
data class DocumentScreenState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val file: FileWithDocumentEntity? = null,
    @JvmField val bitmap: Bitmap? = null,
    @JvmField val title: String? = null,
) {
    /** A state showing the given document (the screen's sample). */
    constructor(file: FileWithDocumentEntity, @Suppress("UNUSED_PARAMETER") mask: Int) : this(false, file)

    /** The same document under the names the screens read. */
    @JvmField val document: FileWithDocumentEntity? = file
    @JvmField val fileModel: FileWithDocumentEntity? = file
    @JvmField val fileWithDocument: FileWithDocumentEntity? = file
}

/** Which statuses the received-documents list shows (the filter's three options). */
data class SignOptions(@JvmField val optionOne: Boolean, @JvmField val optionTwo: Boolean, @JvmField val optionThree: Boolean)

/** The received-documents list: its documents, filter, whether it loads, and which signer's list it is. */
data class DocumentListState(
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val documents: List<ReceivedDocumentModel>? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val signOptions: SignOptions = SignOptions(false, false, false),
    @JvmField val isLegalSign: Boolean = false,
    @JvmField val documentType: DocumentType = DocumentType.REGULAR,
) {
    /** The filter under the name the list screen reads. */
    @JvmField val selection: SignOptions = signOptions
}
