/*
 * Draws the profile tab as a column of tappable rows built from MENU, each followed by a divider.
 * A tap sends the row's code through ActionDispatcher kind 10 with this fragment. The logout row
 * first awaits the view model's userRepository.logOut in the fragment's lifecycle scope and only
 * then dispatches. getNavHost returns the fragment two levels up, not the direct parent.
 */
package com.melvomex.tiger.view.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melvomex.tiger.R
import com.melvomex.tiger.viewModel.profile.ProfileParentFragmentViewModel
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher
import unnamed.BaseHiltFragment
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.NavigationFragment

/**
 * The shell's profile tab: its menu, whose codes ActionDispatcher case 10 maps to the profile's
 * screens (100 profile, 102 support, 103 about, 107 rules, 108 certificate, 109 national card); 106
 * logs out (UserRepository.logOut) and goes back to the splash.
 */
class ProfileParentFragment : BaseHiltFragment(), NavigationFragment {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    for ((code, label) in MENU) {
                        // The order of the pairs in MENU sets the order of the rows. Because
                        // clickable comes before padding, the whole padded row takes the tap, not
                        // just the text.
                        Text(stringResource(label), Modifier.fillMaxWidth().clickable { select(code) }.padding(16.dp))
                        HorizontalDivider()
                    }
                }
            }
        }

    /**
     * A new dispatcher is built on each tap, and it holds no state between taps. Every code except
     * LOGOUT is dispatched at once and synchronously.
     */
    private fun select(code: Int) {
        val dispatcher = ActionDispatcher(10, this)
        if (code != LOGOUT) {
            dispatcher.invoke(code)
            return
        }
        val users = ViewModelProvider(this)[ProfileParentFragmentViewModel::class.java].userRepository
        // The dispatch comes after logOut returns, so the app leaves the tab only once logout has
        // finished. If logOut throws, the launch fails before the dispatch and no navigation
        // happens.
        lifecycleScope.launch {
            users.logOut()
            dispatcher.invoke(code)
        }
    }

    /** The shell around this tab (its nav host's parent), whose navigation leads to the profile's screens. */
    override fun getNavHost(): Fragment = requireParentFragment().requireParentFragment()

    private companion object {
        // The value 106 is both a menu code and the code dispatched after logout, so the logout
        // row and the branch in select must agree on it.
        const val LOGOUT = 106
        val MENU = listOf(
            100 to R.string.profile, 108 to R.string.certificate_details, 109 to R.string.national_card,
            102 to R.string.support, 107 to R.string.policy, 103 to R.string.about, LOGOUT to R.string.logout,
        )
    }
}
