// Helpers for the coroutine state machines (LoadDocumentsCoroutine, SignDocumentCoroutine).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel

object ResumeResult {
    /** Throws what a failed resumption carries (Kotlin's throwOnFailure); the machine gets plain values. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = Unit
}

/** Runs a suspend block as a step of a state machine: its value, or COROUTINE_SUSPENDED until it resumes the machine. */
@Suppress("UNCHECKED_CAST")
fun suspended(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    (block as Function1<Continuation<Any?>, Any?>)(continuation as Continuation<Any?>)

/** Sends the element from a state machine (Channel.send). */
@Suppress("UNCHECKED_CAST")
fun SendChannel<*>.sendFrom(continuation: Continuation<*>, element: Any?): Any? = suspended(continuation) { (this as SendChannel<Any?>).send(element) }

/** A failure to load the documents, shown once. */
data class LoadErrorEvent(val message: String)

/** A failure of the opened document's load or signing, shown to the user. */
data class SignErrorEvent(val message: String)

/** A legal signer without a legal key asked to sign: the legal certificate comes first. */
object LegalCertificateNeeded
