/*
 * Declares the document operations the app relies on. These cover listing and paging received
 * documents, fetching a document's PDF by trace id, stamping a visual signature onto PDFs, and
 * signing or rejecting a document. It also covers file helpers for decrypting, caching, reading
 * and counting pages. Most methods are suspend functions that wrap their outcome in
 * MethodResponse, so callers branch on success or error instead of catching exceptions. The paging
 * source, the status LiveData and getDocumentList return other types.
 */
package com.melvomex.tiger.model.repository.document

import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity
import com.melvomex.tiger.model.entity.document.SignAndRejectDocumentEntity
import com.melvomex.tiger.model.network.rest.documentService.ReceivedDocumentPagingSource
import com.melvomex.tiger.model.repository.dataPersistance.database.model.document.ReceivedDocumentModel
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition
import com.melvomex.tiger.ui.document.DocumentType
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import androidx.lifecycle.LiveData
import com.melvomex.tiger.model.entity.DocumentStatus

interface DocumentRepository {

    /**
     * Both filters default to null, so callers may omit them.
     */
    suspend fun getDocuments(keyword: String? = null, isLegalDoc: Boolean? = null): MethodResponse<List<ReceivedDocumentModel>>

    fun documentPagingSource(isLegal: Boolean? = null): ReceivedDocumentPagingSource

    suspend fun getPdfDocumentByTraceId(
        traceId: String,
        documentId: String,
        docType: DocumentType
    ): MethodResponse<FileWithDocumentEntity>

    /**
     * Takes both a signed PDF and a temporary output file and reports only a Boolean, whereas
     * visualSignPdfWithFile takes a single file and returns a File.
     */
    suspend fun visualSignPdf(
        signature: PDDocument,
        signedPdf: File,
        tmpOutput: File,
        signaturePosition: SignaturePosition,
    ): MethodResponse<Boolean>

    suspend fun visualSignPdfWithFile(
        signature: PDDocument,
        file: File,
        signaturePosition: SignaturePosition,
    ): MethodResponse<File>

    suspend fun signPdfDoc(
        traceId: String,
        pdf: File,
        documentType: DocumentType
    ): MethodResponse<SignAndRejectDocumentEntity>

    suspend fun rejectDocument(
        traceId: String,
        reason: String,
        documentType: DocumentType
    ): MethodResponse<SignAndRejectDocumentEntity>

    suspend fun decryptFile(file: File, fileNamePath: File): MethodResponse<File>

    suspend fun getCacheFile(): MethodResponse<File>

    suspend fun getFileData(file: File): MethodResponse<ByteArray>

    suspend fun isDocumentExist(file: File): MethodResponse<File>

    suspend fun getPdfPageSize(file: File): MethodResponse<Int>

    fun documentStatusObservable(): LiveData<DocumentStatus>

    suspend fun getDocumentList()
}
