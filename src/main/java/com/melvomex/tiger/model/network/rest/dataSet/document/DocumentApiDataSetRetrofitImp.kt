/*
 * Implements the document data set by wrapping each document service call in apiCaller, passing
 * the context, a message map naming the method and this data source, and the stored user data.
 * Each suspend method maps its arguments onto a service request and returns the resulting
 * ApiResponse unchanged. Only the paged received-document load has a side effect: on success it
 * pushes the counters from the response into a LiveData that getDocumentStatus exposes. That
 * LiveData is the one piece of shared state, so observers see counts only after a page has loaded
 * successfully.
 */
package com.melvomex.tiger.model.network.rest.dataSet.document

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvomex.tiger.model.entity.DocumentStatus
import com.melvomex.tiger.model.network.rest.apiCaller
import com.melvomex.tiger.model.network.rest.documentService.DocumentApiService
import com.melvomex.tiger.model.network.rest.documentService.RejectDocumentRequest
import com.melvomex.tiger.model.network.rest.documentService.model.GetDocumentDetailResponse
import com.melvomex.tiger.model.network.rest.documentService.model.GetReceivedDocumentResponseModel
import com.melvomex.tiger.model.network.rest.documentService.model.PdfSignRequest
import com.melvomex.tiger.model.network.rest.documentService.model.SignAndRejectDocumentResponse
import com.melvomex.tiger.model.network.rest.documentService.model.SignDocumentRequest
import com.melvomex.tiger.model.network.rest.safeCaller.ApiCallMessage
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.response.ApiResponse

/**
 * The apiService property is internal rather than private, so other code in the module can reach
 * the service directly; context and dataStoreManager are used only to build each apiCaller
 * invocation.
 */
class DocumentApiDataSetRetrofitImp(
    private val context: Context,
    internal val apiService: DocumentApiService,
    private val dataStoreManager: DataStoreManager
) : DocumentApiDataSet {
    /**
     * Holds the latest counters; it has no value until the first successful
     * getReceivedDocumentByPage, and a failed load leaves the last value in place.
     */
    private val _documentStatus = MutableLiveData<DocumentStatus>()

    /**
     * documentId is sent as the service's traceId; as in every call here, user data is read from
     * dataStoreManager at each request rather than kept in a field.
     */
    override suspend fun getDocumentByTraceId(
        documentId: String,
        userId: String,
        isLegal: Boolean
    ): ApiResponse<GetDocumentDetailResponse> {
        return apiCaller(
            context = context,
            map = ApiCallMessage.createMessageMap(
                methodName = "getDocumentByTraceId",
                dataSourceName = "DocumentApiDataSetRetrofitImp"
            ),
            userAllDataModel = dataStoreManager.getUserData()
        ) {
            // isLegal is given positionally after named arguments, so it must stay in the third
            // parameter position of the service method.
            apiService.getDocumentByTraceId(
                traceId =
                    documentId,
                userId =
                    userId, isLegal
            )
        }
    }

    /**
     * Exposes the mutable holder as read-only LiveData so callers can observe the counters but not
     * write them.
     */
    override fun getDocumentStatus(): LiveData<DocumentStatus> {
        return _documentStatus
    }


    /**
     * A null isLegalDoc is passed to the service unchanged.
     */
    override suspend fun getReceivedDocumentByPage(
        page: Int,
        pageSize: Int,
        userId: String,
        keyword: String?,
        isLegalDoc: Boolean?
    ): ApiResponse<GetReceivedDocumentResponseModel> {
        // The result is kept in a local so the counters can be published before it is returned.
        val result = apiCaller(
            context = context,
            map = ApiCallMessage.createMessageMap(
                methodName = "getReceivedDocumentByPage",
                dataSourceName = "DocumentApiDataSetRetrofitImp"
            ),
            userAllDataModel = dataStoreManager.getUserData(
            )
        ) {
            // pageSize is passed as the service's offset parameter and keyword as its status
            // filter, so a search term reaches the server as a status value.
            apiService.getReceivedDocument(
                userId = userId,
                page = page,
                offset = pageSize,
                status = keyword,
                isLegal = isLegalDoc
            )
        }

        // Publish the document counters of a successful page load
        if (result is ApiResponse.Success) {
            // Assigning value instead of postValue requires this to run on the main thread. For a
            // response reporting 2 rejected, 5 signed, 3 waiting and 10 total, observers receive
            // DocumentStatus(2, 5, 3, 10); the counts come from the response's total fields, not
            // from counting the page's items.
            _documentStatus.value = DocumentStatus(
                rejectedNumber = result.data.totalRejected,
                signedNumber = result.data.totalSigned,
                waitingNumber = result.data.totalWaiting,
                totalNumber = result.data.totalContract
            )
        }
        return result
    }


    /**
     * The reject cause is wrapped in a RejectDocumentRequest body as rejectedReason; the response
     * type is the same as signPdfDocument's.
     */
    override suspend fun rejectPdfDocument(
        documentId: String,
        userId: String,
        rejectCause: String,
        isLegal: Boolean
    ): ApiResponse<SignAndRejectDocumentResponse> {
        return apiCaller(
            context = context,
            map = ApiCallMessage.createMessageMap(
                methodName = "rejectPdfDocument",
                dataSourceName = "DocumentApiDataSetRetrofitImp"
            ),
            userAllDataModel = dataStoreManager.getUserData()
        ) {
            // The isLegal flag is sent as the is_legal query.
            apiService.rejectPdfDocument(
                traceId = documentId,
                userId = userId,
                rejectDocumentRequest = RejectDocumentRequest(rejectedReason = rejectCause),
                isLegal = isLegal
            )
        }
    }

    /**
     * Unlike the PDF variants, this call sends no userId or legal flag and returns
     * ApiResponse<Unit>, so callers only learn success or failure.
     */
    override suspend fun signDocument(
        documentId: String,
        signature: String,
        digitalSignature: String?
    ): ApiResponse<Unit> {
        return apiCaller(
            context = context,
            map = ApiCallMessage.createMessageMap(
                methodName = "signDocument",
                dataSourceName = "DocumentApiDataSetRetrofitImp"
            ),
            userAllDataModel = dataStoreManager.getUserData()
        ) {
            // The digitalSignature argument travels with the signature as the request's
            // rejectedReason field.
            apiService.signDocument(
                traceId = documentId,
                signDocumentRequest = SignDocumentRequest(
                    signature = signature,
                    rejectedReason = digitalSignature
                )
            )
        }
    }

    /**
     * The signature string is sent as the pdfSign field of a PdfSignRequest, alongside userId and
     * the legal flag.
     */
    override suspend fun signPdfDocument(
        documentId: String,
        userId: String,
        signature: String,
        isLegalDoc: Boolean
    ): ApiResponse<SignAndRejectDocumentResponse> {
        return apiCaller(
            context = context,
            map = ApiCallMessage.createMessageMap(
                methodName = "signPdfDocument",
                dataSourceName = "DocumentApiDataSetRetrofitImp"
            ),
            userAllDataModel = dataStoreManager.getUserData()
        ) {
            // As in rejectPdfDocument, isLegalDoc is sent as is_legal.
            apiService.signPdfDocument(
                traceId = documentId,
                userId = userId,
                isLegal = isLegalDoc,
                pdfSignRequest = PdfSignRequest(pdfSign = signature)
            )
        }
    }
}
