/*
 * Synchronous and non-null: getValue returns a String without suspending.
 */
package repository

/**
 * The global value (the IPTV server's address) for the domain.
 */
interface ValueRepository {
    fun getValue(): String
}
