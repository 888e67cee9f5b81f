package com.melvomex.tiger.model.network.rest.dataSet.document

import com.melvomex.tiger.model.network.rest.documentService.model.GetDocumentDetailResponse
import com.melvomex.tiger.model.network.rest.documentService.model.GetReceivedDocumentResponseModel
import com.melvomex.tiger.model.network.rest.documentService.model.SignAndRejectDocumentResponse
import com.melvomex.tiger.model.response.ApiResponse
import androidx.lifecycle.LiveData
import com.melvomex.tiger.model.entity.DocumentStatus

/**
 * Document operations; every suspend call wraps its result in ApiResponse, while getDocumentStatus
 * returns a source synchronously.
 */
interface DocumentApiDataSet {
    /**
     * digitalSignature defaults to null, so callers can sign with only the signature value.
     */
    suspend fun signDocument(documentId: String, signature: String, digitalSignature: String? = null): ApiResponse<Unit>
    fun getDocumentStatus(): LiveData<DocumentStatus>
    /**
     * isLegalDoc is optional; callers that leave it null pass no legal filter value. keyword is the
     * status filter.
     */
    suspend fun getReceivedDocumentByPage(page: Int, pageSize:Int, userId: String, keyword:String?, isLegalDoc: Boolean? = null): ApiResponse<GetReceivedDocumentResponseModel>
    suspend fun getDocumentByTraceId(documentId: String, userId: String, isLegal: Boolean): ApiResponse<GetDocumentDetailResponse>
    suspend fun signPdfDocument(documentId: String, userId: String, signature: String, isLegalDoc: Boolean): ApiResponse<SignAndRejectDocumentResponse>
    suspend fun rejectPdfDocument(documentId: String, userId: String, rejectCause:String, isLegal: Boolean
    ): ApiResponse<SignAndRejectDocumentResponse>
}
