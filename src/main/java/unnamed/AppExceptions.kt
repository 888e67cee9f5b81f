/*
 * Declares nine Exception subclasses with identical bodies, so only the type tells them apart.
 * cause defaults to null, so a one-argument call gives an exception with no cause. message may
 * also be null.
 */
package unnamed

/* The app's exception types: each carries a message and, where there is one, its cause. */

class ApiCallException(message: String?, cause: Throwable? = null) : Exception(message, cause)
class ResponseException(message: String?, cause: Throwable? = null) : Exception(message, cause)
class LogException(message: String?, cause: Throwable? = null) : Exception(message, cause)
class LoginErrorException(message: String?, cause: Throwable? = null) : Exception(message, cause)
class FileException(message: String?, cause: Throwable? = null) : Exception(message, cause)
class WrappedException(message: String?, cause: Throwable? = null) : Exception(message, cause)
class CmsSignException(message: String?, cause: Throwable? = null) : Exception(message, cause)
class ReportException(message: String?, cause: Throwable? = null) : Exception(message, cause)
class ReportedException(message: String?, cause: Throwable? = null) : Exception(message, cause)
