package e4

/** Looks up the device id, falling back to the stored one when the lookup takes too long. */
interface Component {
    suspend fun fetchWithTimeout(): String
}
