package unnamed

import android.app.Application
import com.melvomex.tiger.model.repository.user.UserRepository
import java.security.cert.X509Certificate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** The certificate screen's certificates and whether they load. */
data class CertificateState(val certificates: List<X509Certificate>, val isLoading: Boolean)

/** A failure to show once. */
data class ErrorState(val message: String)

/** What CertificateLoadCoroutine loads for: the certificate screen's state and its error events. */
class CertificateOwner(val application: Application, val userRepository: UserRepository) {
    val state = MutableStateFlow(CertificateState(emptyList(), false))
    val eventChannel = Channel<ErrorState>(Channel.BUFFERED)

    companion object {
        /** The certificates the screen lists for the installed one: that certificate. */
        fun certificateEntries(certificate: X509Certificate) = listOf(certificate)
    }
}
