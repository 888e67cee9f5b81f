/*
 * Builds the national card screen over NationalCardViewModel. Each of the two Picker buttons
 * writes its chosen image Uri into the view model's uploadState. The send button runs
 * DispatchingLambda 25 on that view model. The UI redraws from uploadState: it shows a spinner and
 * disables the button while isLoading is true. Each message received from errorChannel is shown as
 * a long toast.
 */
package com.melvomex.tiger.view.fragment.profile

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.melvomex.tiger.R
import kotlinx.coroutines.flow.update
import unnamed.ComposeFragmentBase
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.DispatchingLambda
import unnamed.NationalCardViewModel

/**
 * The national card screen: the front and back photos are picked from the phone's images, and Send
 * uploads them (DispatchingLambda 25); its messages show once.
 */
class SendNationalCardFragment : ComposeFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireHostContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
        setContent {
            // remember keeps the same reference across recompositions. ViewModelProvider also
            // returns the fragment's stored instance, so the state survives a configuration
            // change.
            val viewModel = remember { ViewModelProvider(this@SendNationalCardFragment)[NationalCardViewModel::class.java] }
            val state by viewModel.uploadState.collectAsState()
            // Keyed on the view model, this loop starts once and receives from errorChannel until
            // the composition leaves. Each event taken from the channel is consumed, so each
            // message is toasted once.
            LaunchedEffect(viewModel) {
                for (event in viewModel.errorChannel) Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
            Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // update applies the copy atomically to the state flow. Picking the front photo
                // keeps the back Uri unchanged, and the other way round.
                Picker(R.string.national_card_front, state.firstUri) { uri -> viewModel.uploadState.update { it.copy(firstUri = uri) } }
                Picker(R.string.national_card_back, state.secondUri) { uri -> viewModel.uploadState.update { it.copy(secondUri = uri) } }
                if (state.isLoading) CircularProgressIndicator()
                // enabled is false while isLoading is true, so taps during an upload are ignored.
                Button({ DispatchingLambda(25, viewModel).invoke() }, Modifier.fillMaxWidth(), enabled = !state.isLoading) {
                    Text(stringResource(R.string.next))
                }
            }
        }
    }
}

/** A side of the card: a button that picks its photo, marked once one is picked. */
@Composable
private fun Picker(label: Int, picked: Uri?, onPicked: (Uri) -> Unit) {
    // GetContent gives null when the user backs out of the picker. The let then skips onPicked, so
    // an earlier pick stays in place.
    val images = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { it?.let(onPicked) }
    OutlinedButton({ images.launch("image/*") }, Modifier.fillMaxWidth()) {
        Text(stringResource(label) + if (picked != null) " ✓" else "")
    }
}
