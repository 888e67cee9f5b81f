/*
 * Builds the documents tab in Compose from two view models. RegularDocumentViewModel holds the
 * list state, the load events and the status filter. ReceivedDocumentFragmentViewModel supplies a
 * paging flow that is fed into PagedDocuments. Each filter change writes the new options into the
 * view model's state and reloads; when no status is ticked, the paged list is shown instead. A tap
 * navigates through the shell's nav controller with the keys that ShowPdfDocumentFragment reads.
 */
package com.melvomex.tiger.view.fragment.parentFragment.documentFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.melvomex.tiger.R
import com.melvomex.tiger.model.repository.dataPersistance.database.model.document.ReceivedDocumentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.melvomex.tiger.viewModel.documents.ReceivedDocumentFragmentViewModel
import unnamed.ClickHandler
import unnamed.DispatchingLambda
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.DocumentListState
import unnamed.HiltFragment
import unnamed.IdentityScreenContent
import unnamed.Launcher
import unnamed.LoadDocumentsCoroutine
import unnamed.LoadErrorEvent
import unnamed.RegularDocumentViewModel
import unnamed.RequestState
import unnamed.ScopeUtils
import unnamed.ScreenLambda
import unnamed.action
import unnamed.content

/**
 * The shell's documents tab: the received documents (RegularDocumentViewModel, loaded by
 * LoadDocumentsCoroutine through getDocuments) under the status filter of ScreenLambda case 1
 * (rejected, waiting, signed) beside the way to support (DispatchingLambda 17); with no status
 * ticked, the paged list of ReceivedDocumentFragmentViewModel. A tap opens the document by its trace
 * id and the list's document type; a load failure shows its message.
 */
class ReceivedDocumentFragment : HiltFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                val viewModel = remember { ViewModelProvider(this@ReceivedDocumentFragment)[RegularDocumentViewModel::class.java] }
                @Suppress("UNCHECKED_CAST")
                val state by (viewModel.stateFlow as StateFlow<DocumentListState>).collectAsState()
                // Each call starts a new LoadDocumentsCoroutine in the view model's scope, so a
                // load outlives this composition. The first load runs when the view model is first
                // composed.
                val load = { Launcher.launch(ScopeUtils.scopeOf(viewModel), null, null, LoadDocumentsCoroutine(viewModel, null), 3) }
                LaunchedEffect(viewModel) { load() }
                val pages = remember { PagedDocuments() }
                // pages is remembered, so this collection starts once. collectLatest cancels the
                // previous collectFrom when a new PagingData arrives, so the presenter follows
                // only the latest one.
                LaunchedEffect(pages) {
                    val paged = ViewModelProvider(this@ReceivedDocumentFragment)[ReceivedDocumentFragmentViewModel::class.java]
                    @Suppress("UNCHECKED_CAST")
                    (paged.documents as Flow<PagingData<ReceivedDocumentModel>>).collectLatest(pages::collectFrom)
                }
                // Only a LoadErrorEvent becomes a toast; every other event is dropped.
                LaunchedEffect(viewModel) {
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.events as Flow<Any?>).collect { (it as? LoadErrorEvent)?.let { e -> Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show() } }
                }
                val options = state.signOptions
                val filter = object : ClickHandler {
                    override fun invoke(status: Any?, checked: Any?): Any {
                        val on = checked as Boolean
                        // Reads the state at tap time, not the state captured by this composition,
                        // so each tap builds on the latest options.
                        val now = viewModel.state.value as DocumentListState
                        // The index follows the order passed to RequestState below: 0 is
                        // optionThree, 1 is optionOne, and anything else is optionTwo. For
                        // example, checking index 1 sets optionOne true, so paged turns false and
                        // the list comes from state.documents.
                        val next = when (status) {
                            0 -> now.signOptions.copy(optionThree = on)
                            1 -> now.signOptions.copy(optionOne = on)
                            else -> now.signOptions.copy(optionTwo = on)
                        }
                        viewModel.state.value = now.copy(signOptions = next)
                        load()
                        return Unit
                    }
                }
                val open = object : ClickHandler {
                    override fun invoke(document: Any?, selection: Any?): Any {
                        // The shell two levels up owns the nav controller. The keys traceId and
                        // documentType (the latter as an enum ordinal) must match what
                        // ShowPdfDocumentFragment reads.
                        NavHostFragment.findNavController(requireParentFragment().requireParentFragment())
                            .navigate(R.id.showPdfDocumentFragment, bundleOf("traceId" to (document as ReceivedDocumentModel).traceId, "documentType" to state.documentType.ordinal))
                        return Unit
                    }
                }
                Column(Modifier.fillMaxSize()) {
                    TextButton({ DispatchingLambda(17, this@ReceivedDocumentFragment).invoke() }) { Text(stringResource(R.string.support)) }
                    content(ScreenLambda(RequestState(options.optionThree, options.optionOne, options.optionTwo), 1, filter), this)
                    // For example, with all three options false, paged is true and state.documents
                    // is replaced by the pager's items.
                    val paged = !(options.optionOne || options.optionTwo || options.optionThree)
                    content(IdentityScreenContent(action { load() }, if (paged) state.copy(documents = pages.items) else state, open, 0), null)
                }
            }
        }

    /** The shell around this tab (its nav host's parent), whose navigation leads off the shell. */
    fun getNavHost() = requireParentFragment().requireParentFragment()
}

/** The pager's documents as a list: reading an item asks the pager for the pages near it. */
private class PagedDocuments : PagingDataPresenter<ReceivedDocumentModel>() {
    /**
     * Snapshot state used only as a change signal: each paging event bumps it, and items reads it,
     * so composables that use the list recompose.
     */
    private var version by mutableIntStateOf(0)

    override suspend fun presentPagingDataEvent(event: PagingDataEvent<ReceivedDocumentModel>) {
        version++
    }

    val items: List<ReceivedDocumentModel>
        get() = version.let {
            object : AbstractList<ReceivedDocumentModel>() {
                /**
                 * size is fixed when the list is made, so each read of items gives a view of the
                 * pager as it stood then. get asks the pager live, and the !! requires a loaded
                 * item at that index.
                 */
                override val size = this@PagedDocuments.size
                override fun get(index: Int) = this@PagedDocuments[index]!!
            }
        }
}
