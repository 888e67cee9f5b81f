package com.melvomex.tiger.view.fragment.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.melvomex.tiger.viewModel.ProfileFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import unnamed.ComposeFragmentBase
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.LoginUiState
import unnamed.ModifierCompat
import unnamed.ScreenLambda
import unnamed.content

/**
 * The profile screen (ScreenLambda case 3): the user's photo, first and last name and national id
 * from the server's profile (UserRepository.getUserInfo), with a progress indicator until it comes
 * (the fields stay blank if it fails).
 */
class ProfileFragment : ComposeFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireHostContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
        setContent {
            val state by produceState(LoginUiState(null, true)) {
                val users = ViewModelProvider(this@ProfileFragment)[ProfileFragmentViewModel::class.java].userRepository
                val user = users.getUserInfo().catch { emit(null) }.firstOrNull()
                withContext(Dispatchers.Main) { value = LoginUiState(user, false) }
            }
            Scaffold { padding -> content(ScreenLambda(ModifierCompat.INSTANCE, 3, state), padding) }
        }
    }
}
