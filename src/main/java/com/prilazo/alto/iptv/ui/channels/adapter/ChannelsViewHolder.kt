package com.prilazo.alto.iptv.ui.channels.adapter

import android.net.Uri

import androidx.databinding.ViewDataBinding

import listener.ChannelClickListener
import listener.ChannelListener

import com.prilazo.alto.iptv.R
import com.prilazo.alto.iptv.domain.entities.iptv.info.ChannelsInfo
import com.squareup.picasso.Picasso

import app.databinding.ItemChannelBaseBinding
import app.util.CommonUtils

import viewholder.BindingViewHolder
import requesthandler.AppIconRequestHandler

class ChannelsViewHolder(binding: ViewDataBinding, val listener: ChannelListener) : BindingViewHolder<ChannelsInfo,
        ItemChannelBaseBinding>(binding) {
    override fun bind() {
        binding.apply {
            if (item.isApp) {
                // App entries pass logoUrl as the scheme-specific part of an app-icon URI, which
                // is routed to AppIconRequestHandler.
                picasso.load(Uri.fromParts(AppIconRequestHandler.SCHEME, item.logoUrl, null)).placeholder(R.drawable.ic_alto_logo).into(logo)
            }
            else {
                CommonUtils.loadImage(logo, item.logoUrl)
            }
            card.setOnClickListener(ChannelClickListener(this@ChannelsViewHolder))
        }
    }

    // Picasso instance that can also load icons of installed apps
    private val picasso: Picasso
        // Built on first use, so holders that only bind non-app items never create it. All
        // holders share the one instance, with its threads and cache.
        get() = sharedPicasso ?: Picasso.Builder(binding.root.context.applicationContext)
            .addRequestHandler(AppIconRequestHandler(binding.root.context.applicationContext))
            .build().also { sharedPicasso = it }

    companion object {
        private var sharedPicasso: Picasso? = null
    }

}
