/*
 * Signs a document file and uploads the result as a resumable state machine, with label recording
 * the last suspension point. The run sets the screen state to loading and reads a flag from the
 * user repository, which is needed to get the signature position from the image repository. It
 * then signs the file with the legal or the regular method depending on documentType and sends the
 * signed file with signPdfDoc. A success response writes the signed file and the new status and
 * signers into the shown document. An Error response or any thrown exception clears loading and
 * sends a SignErrorEvent.
 */
package unnamed

import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity
import com.melvomex.tiger.model.entity.document.SignAndRejectDocumentEntity
import com.melvomex.tiger.model.repository.image.ImageRepository
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition
import com.melvomex.tiger.ui.document.DocumentType

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SignDocumentCoroutine(
    @JvmField val viewModel: SignDocumentViewModel,
    @JvmField val inputFile: File,
    @JvmField val targetPage: Int,
    @JvmField val documentType: DocumentType,
    @JvmField val documentId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set before the user-repository call so that resuming at label 1 can still reach the image
     * repository.
     */
    @JvmField
    var imageRepo: ImageRepository? = null
    /**
     * Holds the input file until signing starts, then the signed file during the upload, so that
     * resuming at label 4 can use it.
     */
    @JvmField
    var signedFile: File? = null
    @JvmField
    var pageNumber: Int = 0
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SignDocumentCoroutine(viewModel, inputFile, targetPage, documentType, documentId, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<Any?>) as SignDocumentCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = resume(result.getOrThrow())

    fun resume(value: Any?): Any? {
        val vm = viewModel
        val eventChannel = vm.eventChannel
        val state = vm.state
        val resumedAt = label
        val coroutineSuspended: Any = COROUTINE_SUSPENDED

        // Label 6 means the error event for a thrown exception was delivered, so the run is
        // finished.
        if (resumedAt == 6) {
            ResumeResult.throwOnFailure(value)
            return Unit
        }
        if (resumedAt !in 0..5) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Failures while looking up the signature position are not reported through the event channel.
        lateinit var position: SignaturePosition
        // The signature position is needed only by the two signing calls, which start from labels
        // 0 and 1; later labels resume past them.
        if (resumedAt == 0 || resumedAt == 1) {
            val repo: ImageRepository
            val file: File
            val page: Int
            val irisaCompany: Any?
            if (resumedAt == 0) {
                ResumeResult.throwOnFailure(value)
                // Compare-and-set until the state flow accepts the update.
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, (current as DocumentScreenState).copy(isLoading = true)))
                repo = vm.imageRepository
                // The repository, file and page are copied to fields because the locals are lost
                // when the user-repository call suspends.
                imageRepo = repo
                signedFile = inputFile
                pageNumber = targetPage
                label = 1
                irisaCompany = suspended(this) { vm.userRepository.isIrisaCompany() }
                if (irisaCompany === coroutineSuspended) {
                    return coroutineSuspended
                }
                page = targetPage
                file = inputFile
            } else {
                page = pageNumber
                file = signedFile!!
                repo = imageRepo!!
                ResumeResult.throwOnFailure(value)
                irisaCompany = value
            }
            // When the image repository returns no coordinates, a default location for targetPage
            // is used.
            position = repo.getSignedFileCoordinates(file, page, irisaCompany as Boolean)
                ?: SignaturePosition.getSignLocation(targetPage)
        }

        val error: Exception = try {
            // For labels 2 to 5, a failure carried in value is rethrown here and lands in the
            // catch below.
            if (resumedAt >= 2) {
                ResumeResult.throwOnFailure(value)
            }
            if (resumedAt == 5) {
                return Unit
            }
            val signed: File
            val result: Any?
            if (resumedAt == 4) {
                signed = signedFile!!
                result = value
            } else {
                val signResult: Any?
                if (resumedAt == 2 || resumedAt == 3) {
                    signResult = value
                } else if (documentType == DocumentType.LEGAL) {
                    // The cached repository and file are dropped before signing because nothing
                    // reads them from the fields until signedFile is set again.
                    imageRepo = null
                    signedFile = null
                    label = 2
                    signResult = suspended(this) { vm.signRepository.pdfLegalSign(inputFile, position) }
                    if (signResult === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    imageRepo = null
                    signedFile = null
                    label = 3
                    signResult = suspended(this) { vm.signRepository.pdfSign(inputFile, position) }
                    if (signResult === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                signed = signResult as File
                imageRepo = null
                // signedFile is set again before label 4 so the upload step can recover the signed
                // file after resuming.
                signedFile = signed
                label = 4
                result = suspended(this) { vm.documentRepository.signPdfDoc(documentId, signed, documentType) }
                if (result === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            val response = result as MethodResponse<*>
            if (response is MethodResponse.Success) {
                // If the response data is not a SignAndRejectDocumentEntity, the cast throws and
                // the catch path reports the error.
                val data = response.data as SignAndRejectDocumentEntity
                // The new state clears isLoading, holds the updated document or null if none was
                // shown, and passes null for its last two fields.
                do {
                    val current = state.value
                    val document = (current as DocumentScreenState).document
                    val entity: FileWithDocumentEntity? = if (document != null) {
                        // The shown document is copied with the signed file and with the status,
                        // signers, waiting and rejecter lists from the response; canSign is forced
                        // to false.
                        document.copy(
                            signed,
                            document.data.copy(
                                status = data.status,
                                canSign = false,
                                signers = data.signers,
                                waitings = data.waiting,
                                rejecters = data.rejects
                            )
                        )
                    } else {
                        null
                    }
                } while (!state.compareAndSet(current, DocumentScreenState(false, entity, null, null)))
                return Unit
            }
            if (response !is MethodResponse.Error) {
                throw NoWhenBranchMatchedException()
            }
            // An Error response keeps the shown document and only clears isLoading before its
            // message is sent.
            do {
                val current = state.value
            } while (!state.compareAndSet(current, (current as DocumentScreenState).copy(isLoading = false)))
            val event = SignErrorEvent(response.message)
            imageRepo = null
            signedFile = null
            label = 5
            if (eventChannel.sendFrom(this, event) === coroutineSuspended) {
                return coroutineSuspended
            }
            return Unit
        } catch (e: Exception) {
            e
        }

        do {
            val current = state.value
        } while (!state.compareAndSet(current, (current as DocumentScreenState).copy(isLoading = false)))
        // A null exception message becomes an empty string in the event.
        val event = SignErrorEvent(error.message ?: "")
        imageRepo = null
        signedFile = null
        label = 6
        if (eventChannel.sendFrom(this, event) === coroutineSuspended) {
            return coroutineSuspended
        }
        return Unit
    }
}
