/*
 * Builds the home tab in Compose from HomeFragmentViewModel. An effect asks the document
 * repository for the list once. The status counts and the photo are read from LiveData that
 * observed() turns into Compose state. The legal-certificate button appears when the user
 * repository reports a legal sign, and the way to that certificate is left to DispatchingLambda 8.
 */
package com.melvomex.tiger.view.fragment.parentFragment

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.melvomex.tiger.R
import com.melvomex.tiger.model.entity.DocumentStatus
import com.melvomex.tiger.viewModel.HomeFragmentViewModel
import unnamed.ComposeFragmentBase
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.DispatchingLambda

/**
 * The shell's home tab: the user's photo and the counts of the received documents (all, waiting,
 * signed, rejected) from the server's list answer (HomeFragmentViewModel.documentStatus); a legal
 * signer with no legal key yet has the way to the legal certificate (DispatchingLambda 8).
 */
class HomeFragment : ComposeFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireHostContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
        // The view model is scoped to this fragment, so every recomposition gets the same instance
        // and the list request below is not repeated.
        setContent { Home(ViewModelProvider(this@HomeFragment)[HomeFragmentViewModel::class.java], DispatchingLambda(8, this@HomeFragment)) }
    }

    /** The shell around this tab (its nav host's parent), whose navigation leads off the shell. */
    fun getNavHost() = requireParentFragment().requireParentFragment()
}

@Composable
private fun Home(viewModel: HomeFragmentViewModel, toLegalCertificate: DispatchingLambda) {
    // Keyed on the view model, so the request runs once per instance rather than on each
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.documentRepository.getDocumentList() }
    @Suppress("UNCHECKED_CAST")
    val status = (viewModel.documentStatus as LiveData<DocumentStatus>).observed()
    val photo = (viewModel.userPhoto as LiveData<Any?>).observed()
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val avatar = Modifier.size(96.dp).clip(CircleShape)
        // Anything other than a Bitmap, null included, falls back to the app logo in the same 96
        // dp circle.
        if (photo is Bitmap) Image(photo.asImageBitmap(), null, avatar) else Image(painterResource(R.drawable.gss_logo), null, avatar)
        Count(R.string.total_documents, status?.totalNumber)
        Count(R.string.waiting, status?.waitingNumber)
        Count(R.string.signed, status?.signedNumber)
        Count(R.string.rejected, status?.rejectedNumber)
        // hasLegalSign is read during composition, so a change in it shows only after the next
        // recomposition.
        if (viewModel.userRepository.hasLegalSign()) Button({ toLegalCertificate.invoke() }) { Text(stringResource(R.string.legal_certificate)) }
    }
}

@Composable
private fun Count(label: Int, count: Long?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(label))
        Text(count?.toString() ?: "-")
    }
}

/** The data's latest value, kept current while on screen. */
@Composable
private fun <T> LiveData<T>.observed(): T? {
    // Keyed on the LiveData, so a different source starts from its own current value.
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        // observeForever is not tied to a lifecycle. The removal in onDispose is what stops
        // updates once this leaves the screen; without it, the observer would keep writing state.
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state.value
}
