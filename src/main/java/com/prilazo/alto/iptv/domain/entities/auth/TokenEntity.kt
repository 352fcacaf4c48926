package com.prilazo.alto.iptv.domain.entities.auth

/**
 * Token holder whose fields can be reassigned; expiredData is zero unless supplied.
 */
data class TokenEntity(
    var token: String,
    var expiredData: Long = 0,
)
