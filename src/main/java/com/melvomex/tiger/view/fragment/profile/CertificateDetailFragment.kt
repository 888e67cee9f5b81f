/*
 * Shows the installed certificates as title and value rows. A CertificateOwner, built once from
 * the application and the user repository, holds the state. CertificateLoadCoroutine fills that
 * state, and its event channel feeds toasts. Each change to the certificate list is turned into
 * rows by the view model.
 */
package com.melvomex.tiger.view.fragment.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.melvomex.tiger.model.common.TitleValueModel
import com.melvomex.tiger.model.repository.user.UserRepository
import com.melvomex.tiger.viewModel.profile.CertificateDetailFragmentViewModel
import unnamed.CertificateLoadCoroutine
import unnamed.CertificateOwner
import unnamed.ComposeFragmentBase
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.ComponentBase
import unnamed.EntryPointLookup
import unnamed.NetworkComponent

/**
 * The certificate screen: the installed certificate (CertificateLoadCoroutine) listed field by
 * field (CertificateDetailFragmentViewModel); a failure shows its message.
 */
class CertificateDetailFragment : ComposeFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireHostContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
        setContent {
            val viewModel = remember { ViewModelProvider(this@CertificateDetailFragment)[CertificateDetailFragmentViewModel::class.java] }
            // Remembered so the owner, its state and its channel stay the same across
            // recompositions; the effects below are keyed on it and so run once.
            val owner = remember {
                val component = EntryPointLookup.get(ComponentBase::class.java, requireActivity().application) as NetworkComponent
                CertificateOwner(requireActivity().application, component.userRepositoryProvider.get() as UserRepository)
            }
            val state by owner.state.collectAsState()
            LaunchedEffect(owner) { CertificateLoadCoroutine(owner).load() }
            LaunchedEffect(owner) {
                // The loop receives events until the channel closes or this leaves composition.
                for (event in owner.eventChannel) Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
            // Keyed on the certificate list, so rows are rebuilt only when it changes. flatMap
            // joins each certificate's rows in order, and an empty list gives no rows.
            val rows by produceState(emptyList<TitleValueModel>(), state.certificates) {
                value = state.certificates.flatMap { viewModel.getListOfCertificateDetail(it) }
            }
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The spinner shows above the rows while loading, so earlier rows can stay visible
                // alongside it.
                if (state.isLoading) CircularProgressIndicator()
                for (row in rows) {
                    Text(row.title)
                    Text(row.value)
                }
            }
        }
    }
}
