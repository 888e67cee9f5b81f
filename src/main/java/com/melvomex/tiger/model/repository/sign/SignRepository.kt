package com.melvomex.tiger.model.repository.sign

import androidx.fragment.app.FragmentActivity
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition
import java.io.File

/** Signs a PDF with the personal or the legal key, and bytes or text as a time-stamped CMS. */
interface SignRepository {
    suspend fun pdfLegalSign(file: File, position: SignaturePosition): File

    suspend fun pdfSign(file: File, position: SignaturePosition): File

    suspend fun cmsSign(activity: FragmentActivity, docBytes: ByteArray): MethodResponse<ByteArray>

    suspend fun cmsSign(activity: FragmentActivity, textToSign: String): MethodResponse<String>
}
