package com.melvomex.tiger.view.fragment.document.showDocument

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.melvomex.tiger.ui.document.DocumentType
import unnamed.ComposeFragmentBase
import unnamed.ComposerImpl
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.DispatchingLambda
import unnamed.DocumentComposablesKt
import unnamed.SlotComposer

/**
 * An opened document (DocumentComposablesKt.DocumentRoute) by the trace id and type it was opened
 * with; a legal document whose signer has no legal key leads to the legal certificate (DispatchingLambda 24).
 */
class ShowPdfDocumentFragment : ComposeFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireHostContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
        val traceId = requireArguments().getString("traceId").orEmpty()
        val type = DocumentType.entries[requireArguments().getInt("documentType", DocumentType.REGULAR.ordinal)]
        setContent {
            val composer = ComposerImpl.of(androidx.compose.runtime.currentComposer) as SlotComposer
            DocumentComposablesKt.DocumentRoute(null, traceId, type, null, DispatchingLambda(24, this@ShowPdfDocumentFragment), composer, 0)
        }
    }
}
