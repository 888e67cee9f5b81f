/*
 * Shows the about screen. The text starts empty and is filled once from the remote config held by
 * the user repository, which is found through the application's entry point.
 */
package com.melvomex.tiger.view.fragment.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.ComposeView
import com.melvomex.tiger.model.repository.user.UserRepository
import unnamed.ComponentBase
import unnamed.ComposeFragmentBase
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.EntryPointLookup
import unnamed.ModifierCompat
import unnamed.NetworkComponent
import unnamed.ScreenLambda
import unnamed.TextContent
import unnamed.content

/** The about screen (ScreenLambda case 0): the title, the app's card and the remote config's aboutUS. */
class AboutAppFragment : ComposeFragmentBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireHostContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
        setContent {
            // With no keys, the lookup runs once per composition; a missing config or aboutUS
            // leaves the text empty.
            val about by produceState("") {
                val component = EntryPointLookup.get(ComponentBase::class.java, requireActivity().application) as NetworkComponent
                value = (component.userRepositoryProvider.get() as UserRepository).getCurrentRemoteConfig()?.aboutUS.orEmpty()
            }
            // The Scaffold's inner padding is passed to the content along with the about text.
            Scaffold { padding -> content(ScreenLambda(ModifierCompat.INSTANCE, 0, TextContent(about)), padding) }
        }
    }
}
