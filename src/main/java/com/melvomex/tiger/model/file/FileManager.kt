/*
 * Creates and reads the app's files and wraps each result in MethodResponse Success or Error.
 * Cache files get random UUID names in context.cacheDir. Byte arrays are written through
 * saveFileByteCode into saveFilePrivate, which throws FileException instead of returning Error.
 * Received documents are looked up by base name under the app-specific external Documents folder,
 * in "Received Document/pdf" or "Received Document/text", and those folders are created on lookup.
 * Most failures are logged through ErrorLogger with the caller's userModel. The object holds only
 * constants, so calls need no particular order.
 */
package com.melvomex.tiger.model.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import com.melvomex.tiger.R
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.response.MethodResponse
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.util.UUID
import unnamed.ErrorLogger
import unnamed.FileException
import unnamed.WrappedException

object FileManager {

    private const val ENCRYPTED = "encrypted"
    private const val MY_DOC_DIRECTORY_NAME = "My Document"
    private const val SEND_DOCUMENT_DIRECTORY_NAME = "Send Document"
    /**
     * Joined with PDF_DIRECTORY_NAME or TEXT_DIRECTORY_NAME, this gives the subpaths "Received
     * Document/pdf" and "Received Document/text" used by getPdfDirectory and getTextDirectory.
     */
    private const val RECEIVED_DOCUMENT_DIRECTORY_NAME = "Received Document"
    private const val PDF_DIRECTORY_NAME = "pdf"
    private const val TEXT_DIRECTORY_NAME = "text"
    /**
     * Holds a file extension, not a MIME string: it is appended to base names, and getFileByName
     * compares against it to choose the directory.
     */
    const val PDF_MIME_TYPE = ".pdf"
    const val TEXT_MIME_TYPE = ".txt"
    const val MEDIA_MIME_TYPE = ".media"
    const val DOCUMENT_TYPE_FROM_SERVER_PDF = "pdf"
    const val DOCUMENT_TYPE_FROM_SERVER_TEXT = "text"
    const val DOCUMENT_TYPE_FROM_SERVER_HTML = "html"
    const val DOCUMENT_TYPE_FROM_SERVER_IMAGE = "media"


    /**
     * Only builds a File path and does not create the file on disk. With extension ".pdf" the name
     * is "cache_file_<uuid>.pdf", and the default "" leaves no suffix, so each call gives a
     * distinct path.
     */
    fun getCacheFile(context: Context, userModel: UserAllDataModel, extension: String = ""): MethodResponse<File> {

        return try {
            val cacheDirectory: File = context.cacheDir
            val cacheDirectoryFile = File(cacheDirectory.path)
            // The cache directory normally exists already, so mkdir returns false, and that result
            // is ignored.
            cacheDirectoryFile.mkdir()
            var fileName = "cache_file_${UUID.randomUUID()}$extension"
            val cacheFile: File = File(cacheDirectory, fileName)

            MethodResponse.Success(cacheFile)

        } catch (e: Exception) {
            // Any failure is logged and turned into an Error carrying the localized
            // cache_file_error message.
            e.printStackTrace()
            ErrorLogger.error(context = context, error = e,message = "can't create cache file",userModel = userModel)
            MethodResponse.Error(context.getString(R.string.cache_file_error))
        }
    }

    /**
     * Writes the bytes to a new "encrypted_cache<uuid>.txt" file in the cache directory and
     * returns that File.
     */
    suspend fun createFileInCache(context: Context, byteArray: ByteArray,userModel: UserAllDataModel): MethodResponse<File> {


        val cacheDirectory: File = context.cacheDir

        val fileName = "encrypted_cache${UUID.randomUUID()}"
        val cacheFile: File = File(cacheDirectory, fileName)

        if (cacheFile.exists()) {
            cacheFile.delete()
        }

        // The file written is fileName plus ".txt" in the cache directory, so each call writes a new
        // file. A write failure is thrown as FileException rather than returned as
        // Error.
        when (val methodResponse =
            saveFileByteCode(context,cacheDirectory, fileName, TEXT_MIME_TYPE, byteArray,userModel)) {
            is MethodResponse.Success -> {
                return MethodResponse.Success(methodResponse.data)
            }

            is MethodResponse.Error -> {
                return MethodResponse.Error(message = methodResponse.message, cause = methodResponse.cause)
            }

        }

    }


    /**
     * The descriptor is opened read-only through the ContentResolver, and use closes it once
     * decoding ends. A null descriptor becomes an Error with file_not_found, while exceptions from
     * openFileDescriptor are not caught here.
     */
    suspend fun getBitmapFromUriFile(context: Context, imageUri: Uri): MethodResponse<Bitmap> {
        return context.contentResolver.openFileDescriptor(imageUri, "r").use { fileDiscriptor ->
            fileDiscriptor?.let {
                val bitmap = BitmapFactory.decodeFileDescriptor(it.fileDescriptor)

                MethodResponse.Success(data = bitmap)
            } ?: run {

                MethodResponse.Error(context.getString(R.string.file_not_found))

            }
        }
    }


    /**
     * Only joins name and extension, for example "encrypted_cache<uuid>" + ".txt", then delegates
     * the write.
     */
    private suspend fun saveFileByteCode(
        context: Context,
        fileDirectory: File,
        fileName: String,
        mimeType: String,
        fileByteCode: ByteArray,
        userModel: UserAllDataModel


    ): MethodResponse<File> {
        return saveFilePrivate(context = context,
            fileDirectory = fileDirectory,
            fileName = fileName + mimeType,
            fileByteCode = fileByteCode,userModel= userModel)
    }

    /**
     * FileOutputStream replaces any existing file at the path. The return inside use runs after
     * the stream is flushed, and use closes it as the function exits.
     */
    private suspend fun saveFilePrivate(
        context: Context,
        fileDirectory: File,
        fileName: String,
        fileByteCode: ByteArray,
        userModel: UserAllDataModel



    ): MethodResponse<File> {
        try {

            val file = File(fileDirectory,fileName)

            FileOutputStream(file).use { fos ->
                fos.write(fileByteCode)
                fos.flush()
                return MethodResponse.Success(data = file)
            }
        } catch (e: Exception) {
            // Logs the name and directory that failed, then throws FileException with a localized
            // message, so callers never receive an Error from this method.
            e.printStackTrace()

            ErrorLogger.error(context = context, error = e,message = "saveFilePrivate in fileManager __ fileName : $fileName __ fileDir : ${fileDirectory.path}",userModel = userModel)
            throw FileException(message = context.getString(R.string.createFileExceptionMessage), cause = e)

        }
    }

    /**
     * Can return null when shared storage is unavailable. File(null, child) then treats the child
     * as a path on its own, relative to the working directory.
     */
    private fun getParentDocument(context: Context): File? {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    }

    /**
     * Creates the directory together with any missing parents. An existing directory is left
     * untouched, and a failed mkdirs throws FileException.
     */
    private fun checkDirectory(directory: File) {
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                throw FileException("can't create directory , path = $directory")
            }
        }
    }


    /**
     * Returns the URI of <Documents>/Received Document/text and creates that folder first if it is
     * missing.
     */
    private fun getTextDirectory(context: Context): URI {

        val directoryFile =
            File(getParentDocument(context), "$RECEIVED_DOCUMENT_DIRECTORY_NAME/$TEXT_DIRECTORY_NAME")

        checkDirectory(directoryFile)


        return directoryFile.toURI()


    }

    /**
     * Same as getTextDirectory, but for <Documents>/Received Document/pdf.
     */
    private fun getPdfDirectory(context: Context): URI {

        val directoryFile =
            File(getParentDocument(context), "$RECEIVED_DOCUMENT_DIRECTORY_NAME/$PDF_DIRECTORY_NAME")

        checkDirectory(directoryFile)


        return directoryFile.toURI()


    }

    /**
     * fileName is the base name without extension, so "report" reads Received
     * Document/pdf/report.pdf entirely into memory. A missing file makes readBytes throw, and that
     * is logged and returned as Error.
     */
    suspend fun getPdfContentFile(context: Context, fileName: String,userModel: UserAllDataModel): MethodResponse<ByteArray> {

        try {

            val fileByteArray: ByteArray = getFileByName(context, fileName, PDF_MIME_TYPE).readBytes()

            return MethodResponse.Success(data = fileByteArray)

        } catch (e: Exception) {
            e.printStackTrace()
            ErrorLogger.error(context = context, error = e,message = "exception in getPdfContentFile method in FileManagerClass",userModel = userModel)
            return MethodResponse.Error(context.getString(R.string.error_in_readeing_file_message))
        }

    }

    /**
     * Does not check that the file exists; it only picks the directory by extension. Any extension
     * other than the PDF or text constant throws IllegalStateException via error().
     */
    private fun getFileByName(context: Context, fileName: String, mimeType: String): File {
        if (mimeType == PDF_MIME_TYPE) {

            val pdfFileName = "$fileName$mimeType"

            val documentDirectory = File(getPdfDirectory(context))

            return File(documentDirectory, pdfFileName)

        } else if (mimeType == TEXT_MIME_TYPE) {

            val textFileName = "$fileName$mimeType"

            val documentDirectory = File(getTextDirectory(context))

            return File(documentDirectory, textFileName)

        }else{

            error("mime type is not correct")

        }

    }

    /**
     * File(URI) accepts only an absolute "file:" URI and throws IllegalArgumentException for other
     * forms.
     */
    fun isDocumentExist(uri: URI): Boolean = File(uri).exists()

    fun isFileExist(context: Context, file: File): MethodResponse<String> {
        return if (file.exists()) {

            // The empty string carries no data; callers use only the Success or Error type.
            MethodResponse.Success("")

        } else {

            MethodResponse.Error(context.getString(R.string.document_file_is_not_exist))
        }
    }

    /**
     * The PdfRenderer takes ownership of the descriptor and closes it when the renderer is closed.
     */
    private fun getPdfRenderer(file: File): PdfRenderer {
        val parcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

        return PdfRenderer(parcelFileDescriptor)
    }

    suspend fun getPdfPageNumber(context: Context, file: File, userModel: UserAllDataModel): MethodResponse<Int> {
        return try {
            // use closes the renderer, and with it the descriptor, right after the page count is
            // read.
            val pageCount = getPdfRenderer(file).use { it.pageCount }

            MethodResponse.Success(data = pageCount)

        } catch (e: Exception) {

            e.printStackTrace()

            // The log gets the exception wrapped in WrappedException, while the returned Error
            // keeps the original exception as its cause.
            ErrorLogger.error(context = context, error = WrappedException(message = "error in rendering pdf file. get page number method in file manager.",cause = e),message = "error in rendering pdf file. get page number method in file manager." ,
                userModel = userModel)

            MethodResponse.Error(context.getString(R.string.error_in_render_pdf_file_page_number), cause = e)
        }

    }

    /**
     * Checks existence first, so a missing file returns isFileExist's localized Error unchanged.
     * Only a failure while reading bytes is logged here.
     */
    fun getFileData(context: Context, file: File,userModel: UserAllDataModel): MethodResponse<ByteArray> {

        return when(val isFileExist=isFileExist(context = context, file = file)){

            is MethodResponse.Success<String> -> {
                try {
                    val byteArray=file.readBytes()
                    MethodResponse.Success(data = byteArray)
                }catch (e:Exception){
                    e.printStackTrace()
                    ErrorLogger.error(context = context, error = e, message = "exception in read bytes of file in getFileData method in FileManagerImp __ fileName = ${file.name}",userModel = userModel)
                    MethodResponse.Error(message =context.resources.getString(R.string.error_in_readeing_file_message),cause = e)
                }
            }

            is MethodResponse.Error<String> -> {
                MethodResponse.Error(message = isFileExist.message, cause = isFileExist.cause)

            }

        }




    }


}
