/*
 * Supplies the base activity with the navigation controller of the main host fragment.
 */
package com.prilazo.alto.iptv.ui.main

import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.ContainerViewBinding
import com.prilazo.alto.iptv.R
import com.prilazo.alto.iptv.arch.ui.activity.BaseActivity

class MainActivity : BaseActivity<ContainerViewBinding>() {

    override fun getNavController(): NavController = hostNavController

    /**
     * Looked up on first use, once the layout holding that host fragment exists.
     */
    private val hostNavController: NavController by lazy { Navigation.findNavController(this, R.id.mainHostNavFragment) }
}
