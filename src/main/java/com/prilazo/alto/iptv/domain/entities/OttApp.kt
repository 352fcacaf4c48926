/*
 * Holds a name and a package name for one app, compared by value.
 */
package com.prilazo.alto.iptv.domain.entities

data class OttApp(
    val name: String,
    val packageName: String,
)
