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
                picasso.load(Uri.fromParts("app-icon", item.logoUrl, null)).placeholder(R.drawable.ic_alto_logo).into(logo)
            }
            else {
                CommonUtils.loadImage(logo, item.logoUrl)
            }
            card.setOnClickListener(ChannelClickListener(this@ChannelsViewHolder))
        }
    }

    // Picasso instance that can also load icons of installed apps
    private val picasso: Picasso by lazy {
        // Built lazily, so holders that only bind non-app items never create it. Each holder gets
        // its own instance.
        Picasso.Builder(binding.root.context)
            .addRequestHandler(AppIconRequestHandler(binding.root.context))
            .build()
    }

}
