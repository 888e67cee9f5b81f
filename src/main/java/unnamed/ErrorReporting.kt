/*
 * Every entry point funnels into the five-argument ErrorReporter.report. That method builds one
 * text line and sends it, with the throwable, to both Log.e and AppMetrica.reportError. The
 * wrappers differ only in the title they pass: a fixed "error", "exception" or "api error", or one
 * the caller supplies. ApiLogger also folds the HTTP response details into the message before
 * forwarding.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.melvomex.tiger.model.entity.UserAllDataModel
import io.appmetrica.analytics.AppMetrica

/*
 * The app's error reporting: every error goes to the log and to AppMetrica (activated by App),
 * with the title, the message and the user it happened to. The several names are the callers'.
 */

object ErrorReporter {
    @JvmStatic
    fun report(context: Context, error: Throwable, message: String, title: String, userModel: UserAllDataModel?) {
        // A null user model prints as "user null"; for example, title "api error" and message
        // "timeout" give "api error: timeout (user null)".
        val text = "$title: $message (user ${userModel?.id})"
        Log.e("ErrorReporter", text, error)
        AppMetrica.reportError(text, error)
    }

    /**
     * Same report with the title fixed to "error".
     */
    @JvmStatic
    fun report(context: Context, error: Throwable, message: String, userModel: UserAllDataModel?) =
        report(context, error, message, "error", userModel)
}

object ErrorLogger {
    @JvmStatic
    fun error(context: Context, error: Throwable, message: String, userModel: UserAllDataModel?) =
        ErrorReporter.report(context, error, message, "error", userModel)

    @JvmStatic
    fun log(context: Context, error: Throwable, message: String, userModel: UserAllDataModel?) =
        ErrorReporter.report(context, error, message, "error", userModel)

    @JvmStatic
    fun log(context: Context, error: Throwable, message: String, title: String, userModel: UserAllDataModel?) =
        ErrorReporter.report(context, error, message, title, userModel)

    /**
     * Same report, labelled "exception" instead of "error".
     */
    @JvmStatic
    fun logException(context: Context, error: Throwable, message: String, userModel: UserAllDataModel?) =
        ErrorReporter.report(context, error, message, "exception", userModel)

    @JvmStatic
    fun logExceptionWithTitle(context: Context, error: Throwable, message: String, title: String, userModel: UserAllDataModel?) =
        ErrorReporter.report(context, error, message, title, userModel)
}

object ApiLogger {
    /**
     * The message joins four parts with "; ", for example the HTTP code 404 and its request URL;
     * with no response, the code and URL print as null.
     */
    @JvmStatic
    fun logError(
        context: Context,
        throwable: Throwable,
        response: retrofit2.Response<*>? = null,
        message: String,
        extraMessage: String,
        dataParams: String? = null,
        userAllDataModel: UserAllDataModel?,
    ) = ErrorReporter.report(
        context, throwable, "$message; $extraMessage; http ${response?.code()} ${response?.raw()?.request?.url}; $dataParams",
        "api error", userAllDataModel,
    )
}

object AppLogger {
    @JvmStatic
    fun log(context: Context, error: Throwable, message: String, title: String, userModel: UserAllDataModel?) =
        ErrorReporter.report(context, error, message, title, userModel)
}

/**
 * Top-level alias of ErrorReporter.report, for callers that don't go through the objects.
 */
fun report(context: Context, error: Throwable, message: String, title: String, userModel: UserAllDataModel?) =
    ErrorReporter.report(context, error, message, title, userModel)
