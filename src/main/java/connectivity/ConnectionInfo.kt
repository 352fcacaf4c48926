/*
 * Callers read the current and the peak downstream bandwidth of a connection separately.
 */
package connectivity

/**
 * Bandwidth figures of the current connection, in kbit/s.
 */
interface ConnectionInfo {
    fun getDownstreamBandwidth(): Int

    fun getMaxDownstreamBandwidth(): Int
}
