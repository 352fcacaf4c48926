package app.token

/**
 * The source that checks the device's token, kept by the device credential.
 */
interface TokenValidator
