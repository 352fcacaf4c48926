/*
 * Left and Right each put Nothing on the other side, so a when over an Either needs only these two
 * branches.
 */
package com.prilazo.alto.iptv.domain.common.entities

/**
 * A result that is either a Left (the failure) or a Right (the value).
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
