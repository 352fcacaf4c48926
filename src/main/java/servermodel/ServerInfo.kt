package servermodel

/**
 * The server-info record that the launcher app shares: the IPTV server's address and the
 * device's connect token. Without a record every field keeps its default.
 */
data class ServerInfo @JvmOverloads constructor(
    val id: Long = 0L,
    val ipAddress: String = "",
    val accountName: String = "",
    val connectToken: String = "",
    val uuid: String = "",
    val messageCount: Int = 0,
    val notiCount: Int = 0,
) {
    /** The global setting that the record gives: the server's address. */
    val value: String
        get() = ipAddress
}
