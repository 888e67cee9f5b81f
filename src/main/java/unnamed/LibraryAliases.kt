package unnamed

/* Invented names of library types that the Kotlin files use with the library's own members. */

typealias cw3 = com.google.gson.annotations.SerializedName
typealias CallFailure = com.google.gson.JsonParseException
typealias ServiceResponse<T> = retrofit2.Response<T>
typealias JsonConverter = com.google.gson.Gson

object FileUtils {
    fun readBytes(file: java.io.File): ByteArray = file.readBytes()
}
typealias DocumentStatusSource = androidx.lifecycle.LiveData<com.melvomex.tiger.model.entity.DocumentStatus>
typealias DocumentStatusObservable = androidx.lifecycle.LiveData<com.melvomex.tiger.model.entity.DocumentStatus>
typealias PdfDocument = com.tom_roush.pdfbox.pdmodel.PDDocument
typealias SignerProvider = com.tom_roush.pdfbox.pdmodel.PDDocument
typealias ft0 = androidx.compose.runtime.Immutable
typealias JsonMapper = com.google.gson.Gson
