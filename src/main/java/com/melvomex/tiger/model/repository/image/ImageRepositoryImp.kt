package com.melvomex.tiger.model.repository.image

import android.content.Context
import android.graphics.Bitmap
import com.melvomex.tiger.R
import com.melvomex.tiger.model.common.SizeModel
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ErrorReporter

/**
 * PDF pages as images and the place of the user's signature, read with PDFBox: pages are rendered
 * to bitmaps, and the signature goes at the end of the first or the last page.
 */
class ImageRepositoryImp(private val context: Context) : ImageRepository {

    /** PDFBox's resources are loaded at the app's start (AppStarter). */
    private fun <T> open(file: File, read: (PDDocument) -> T): T = PDDocument.load(file).use(read)

    override suspend fun renderPdfToBitmap(file: File, page: Int): Bitmap = withContext(Dispatchers.IO) {
        open(file) { PDFRenderer(it).renderImage(page) }
    }

    override fun getFirstPagePdfFile(file: File, size: Int, userAllDataModel: UserAllDataModel): MethodResponse<Bitmap> = try {
        MethodResponse.Success(open(file) { document ->
            val box = document.getPage(0).mediaBox
            PDFRenderer(document).renderImage(0, size / box.width.coerceAtLeast(1f))
        })
    } catch (e: Exception) {
        val message = context.getString(R.string.error_in_render_pdf_file_page_number)
        ErrorReporter.report(context, e, message, "render pdf error", userAllDataModel)
        MethodResponse.Error(message, e)
    }

    /** The signature sits at the end of the page: of the last page, or of the one given. */
    override fun getSignedFileCoordinates(file: File, page: Int, lastPage: Boolean): SignaturePosition = open(file) { document ->
        val index = if (lastPage) document.numberOfPages - 1 else page
        val box = document.getPage(index).mediaBox
        SignaturePosition.getSignaturePositionEndOfFile(box.height.toInt(), 0, index)
    }

    override fun getLastPageSize(file: File): SizeModel = open(file) { document ->
        val box = document.getPage(document.numberOfPages - 1).mediaBox
        SizeModel(box.height.toInt(), box.width.toInt())
    }
}
