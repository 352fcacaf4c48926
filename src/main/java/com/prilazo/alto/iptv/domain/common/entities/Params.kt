package com.prilazo.alto.iptv.domain.common.entities

/**
 * The parameters of a use case.
 */
abstract class Params
