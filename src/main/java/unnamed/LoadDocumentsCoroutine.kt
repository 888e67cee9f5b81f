/*
 * Runs the document-list load as a resumable state machine. Each call to resume reads label to
 * find where the previous run suspended, and the view model supplies the state flow and the event
 * channel. The run marks the state as loading and asks the document repository for documents. It
 * then either stores them or clears them and sends a LoadErrorEvent. Label 1 resumes after the
 * repository call, label 2 after the error send for an Error response, and label 3 after the error
 * send for a thrown exception.
 */
package unnamed

import com.melvomex.tiger.model.response.MethodResponse
import kotlin.coroutines.Continuation
import com.melvomex.tiger.ui.document.DocumentType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadDocumentsCoroutine(
    @JvmField val viewModel: RegularDocumentViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadDocumentsCoroutine(viewModel, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<Any?>) as LoadDocumentsCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = resume(result.getOrThrow())

    @Suppress("UNCHECKED_CAST")
    fun resume(value: Any?): Any? {
        val vm = viewModel
        val eventChannel = vm.eventChannel
        val state = vm.state
        val resumedAt = label

        // Label 3 means the final error event was delivered, so nothing is left to do.
        if (resumedAt == 3) {
            ResumeResult.throwOnFailure(value)
            return Unit
        }
        if (resumedAt !in 0..2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (resumedAt == 0) {
            ResumeResult.throwOnFailure(value)
            // Compare-and-set until the state flow accepts the update.
            do {
                val current = state.value
            } while (!state.compareAndSet(current, (current as DocumentListState).copy(isLoading = true)))
        }

        // Any exception thrown inside this block becomes the error value for the fallback path
        // below, including NoWhenBranchMatchedException for a response that is neither Success nor
        // Error.
        val error: Exception = try {
            if (resumedAt == 2) {
                ResumeResult.throwOnFailure(value)
                return Unit
            }
            val answer: Any?
            if (resumedAt == 1) {
                ResumeResult.throwOnFailure(value)
                answer = value
            } else {
                // The document type is read from the current state, so a LEGAL type passes true as
                // the second argument of getDocuments.
                val signs = vm.describeSignFlags()
                // Label is set before the call so that a later resume lands in the resumedAt == 1
                // branch, with the repository answer as value.
                label = 1
                answer = suspended(this) { vm.documentRepository.getDocuments(
                    signs,
                    (state.value as DocumentListState).documentType == DocumentType.LEGAL,
                ) }
                if (answer === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            val response = answer as MethodResponse<*>
            // On success, the loaded list replaces documents and isLoading is cleared in one state
            // update.
            if (response is MethodResponse.Success) {
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        (current as DocumentListState).copy(isLoading = false, documents = response.data as List<Nothing>)
                    )
                )
                return Unit
            }
            if (response !is MethodResponse.Error) {
                throw NoWhenBranchMatchedException()
            }
            // An Error response sets documents to null before the event is sent, so no earlier
            // list remains in the state alongside the error.
            do {
                val current = state.value
            } while (!state.compareAndSet(current, (current as DocumentListState).copy(isLoading = false, documents = null)))
            val event = LoadErrorEvent(response.message)
            label = 2
            if (eventChannel.sendFrom(this, event) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        } catch (e: Exception) {
            e
        }

        do {
            val current = state.value
        } while (!state.compareAndSet(current, (current as DocumentListState).copy(isLoading = false, documents = null)))
        // A null exception message becomes "Unknown error", so the event always carries text.
        val message = error.message ?: "Unknown error"
        label = 3
        if (eventChannel.sendFrom(this, LoadErrorEvent(message)) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
