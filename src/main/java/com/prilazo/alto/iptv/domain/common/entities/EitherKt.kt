package com.prilazo.alto.iptv.domain.common.entities

/**
 * Left holds the failure, so it yields the default; only Right gives its own value.
 */
fun <L, R> Either<L, R>.getOrElse(default: R): R = when (this) {
    is Either.Left<L> -> default
    is Either.Right<R> -> value
}

/**
 * f runs only on Right; a Left is rebuilt unchanged, retyped to the new right type.
 */
fun <T, L, R> Either<L, R>.mapRight(f: (R) -> T): Either<L, T> = when (this) {
    is Either.Left<L> -> Either.Left(value)
    is Either.Right<R> -> Either.Right(f(value))
}
