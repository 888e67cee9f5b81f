package unnamed

/* Invented names of library types that the Kotlin files use with the library's own members. */

typealias cw3 = com.google.gson.annotations.SerializedName
typealias JsonConverter = com.google.gson.Gson

object FileUtils {
    fun readBytes(file: java.io.File): ByteArray = file.readBytes()
}
typealias DocumentStatusObservable = androidx.lifecycle.LiveData<com.melvomex.tiger.model.entity.DocumentStatus>
typealias PdfDocument = com.tom_roush.pdfbox.pdmodel.PDDocument
typealias SignerProvider = com.tom_roush.pdfbox.pdmodel.PDDocument
typealias ft0 = androidx.compose.runtime.Immutable
typealias JsonMapper = com.google.gson.Gson
typealias TimeStampToken = org.bouncycastle.tsp.TimeStampToken
typealias xf4 = org.bouncycastle.tsp.TimeStampToken
typealias zr2 = org.bouncycastle.tsp.TimeStampResponse
typealias km3 = okhttp3.ResponseBody

object Asn1Primitive {
    fun octetString(bytes: ByteArray) = org.bouncycastle.asn1.DEROctetString(bytes)
}
