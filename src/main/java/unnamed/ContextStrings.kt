package unnamed

import android.content.Context

/* String resources read through the context, under the names the callers use. */

fun Context.localizedString(id: Int): String = getString(id)

fun Context.getStringResource(id: Int): String = getString(id)

@JvmName("getStringResourceOf")
fun getStringResource(context: Context, id: Int): String = context.getString(id)

object ByteUtils {
    @JvmStatic
    fun getString(context: Context, id: Int): String = context.getString(id)
}

object KeyUtil {
    @JvmStatic
    fun encodeToString(bytes: ByteArray): String = bytes.decodeToString()
}
