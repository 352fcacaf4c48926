package com.prilazo.alto.iptv.domain.entities.application

/**
 * Describes one application with four strings, and data class equality compares all four.
 */
data class ApplicationInfo(
    val name: String,
    val version: String,
    val packageID: String,
    val activityName: String,
)
