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
 * Wraps each DocumentApiService call in apiCaller and returns its ApiResponse. Only
 * getReceivedDocumentByPage has a side effect, which is updating the document counters.
 */
class DocumentApiDataSetRetrofitImp(
    private val context: Context,
    internal val apiService: DocumentApiService,
    private val dataStoreManager: DataStoreManager
) : DocumentApiDataSet {
    /**
     * Holds no value until the first successful page load, so observers get nothing before then.
     */
    private val _documentStatus = MutableLiveData<DocumentStatus>()

    override suspend fun getDocumentByTraceId(
        documentTraceId: String,
        userId: String,
        isLegal: Boolean
    ): ApiResponse<GetDocumentDetailResponse> {
        // User data is read from dataStoreManager on every call, so a change takes effect on the
        // next request. The function and class names label the message map for this call.
        return apiCaller(
            context = context,
            message = ApiCallMessage.createMessageMap(
                function = "getDocumentByTraceId",
                upperStyle = "DocumentApiDataSetRetrofitImp"
            ),
            userDataModel = dataStoreManager.getUserData()
        ) {
            // isLegal is passed by position after named arguments, so it only stays correct while
            // it remains the third parameter of getDocumentByTraceId.
            apiService.getDocumentByTraceId(
                documentTraceId =
                    documentTraceId,
                userId =
                    userId, isLegal
            )
        }
    }

    override fun getDocumentStatus(): LiveData<DocumentStatus> {
        return _documentStatus
    }


    /**
     * A null isLegal is passed to the service unchanged.
     */
    override suspend fun getReceivedDocumentByPage(
        pageNumber: Int,
        pageSize: Int,
        userId: String,
        status: String,
        isLegal: Boolean?
    ): ApiResponse<GetReceivedDocumentResponseModel> {
        val result = apiCaller(
            context = context,
            message = ApiCallMessage.createMessageMap(
                function = "getReceivedDocumentByPage",
                upperStyle = "DocumentApiDataSetRetrofitImp"
            ),
            userDataModel = dataStoreManager.getUserData(
            )
        ) {
            apiService.getReceivedDocument(
                userId = userId,
                pageNumber = pageNumber,
                userPageSize = pageSize,
                status = status,
                isLegal = isLegal
            )
        }

        // Publish the document counters of a successful page load
        if (result is ApiResponse.Success) {
            // LiveData.setValue must run on the main thread, so this function has to be called
            // from the main dispatcher. A failed load leaves the last published counters in place.
            _documentStatus.value = DocumentStatus(
                documentRejected = result.data.totalRejected,
                documentSigned = result.data.totalSigned,
                documentWaiting = result.data.totalWaiting,
                documentContract = result.data.totalContract
            )
        }
        return result
    }


    override suspend fun rejectPdfDocument(
        documentTraceId: String,
        userId: String,
        rejectedReason: String,
        isLegal: Boolean
    ): ApiResponse<SignAndRejectDocumentResponse> {
        return apiCaller(
            context = context,
            message = ApiCallMessage.createMessageMap(
                function = "rejectPdfDocument",
                upperStyle = "DocumentApiDataSetRetrofitImp"
            ),
            userDataModel = dataStoreManager.getUserData()
        ) {
            // The isLegal flag is sent as the isMobile argument.
            apiService.rejectPdfDocument(
                documentTraceId = documentTraceId,
                userId = userId,
                request = RejectDocumentRequest(reason = rejectedReason),
                isMobile = isLegal
            )
        }
    }

    override suspend fun signDocument(
        documentTraceId: String,
        signature: String,
        rejectedReason: String
    ): ApiResponse<Unit> {
        return apiCaller(
            context = context,
            message = ApiCallMessage.createMessageMap(
                function = "signDocument",
                upperStyle = "DocumentApiDataSetRetrofitImp"
            ),
            userDataModel = dataStoreManager.getUserData()
        ) {
            // The rejectedReason argument travels with the signature as the request's reason
            // field.
            apiService.signDocument(
                documentTraceId = documentTraceId,
                request = SignDocumentRequest(
                    signature = signature,
                    reason = rejectedReason
                )
            )
        }
    }

    override suspend fun signPdfDocument(
        traceId: String,
        userId: String,
        signedPdfData: String,
        isLegal: Boolean
    ): ApiResponse<SignAndRejectDocumentResponse> {
        return apiCaller(
            context = context,
            message = ApiCallMessage.createMessageMap(
                function = "signPdfDocument",
                upperStyle = "DocumentApiDataSetRetrofitImp"
            ),
            userDataModel = dataStoreManager.getUserData()
        ) {
            // As in rejectPdfDocument, isLegal is sent as isMobile.
            apiService.signPdfDocument(
                documentTraceId = traceId,
                userId = userId,
                isMobile = isLegal,
                request = PdfSignRequest(signature = signedPdfData)
            )
        }
    }
}
