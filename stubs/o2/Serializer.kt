// Stand-in for AndroidX DataStore's Serializer: how a store's value is read from and written to its file.
package o2

import java.io.InputStream
import java.io.OutputStream

interface Serializer<T> {
    /** The value when the file does not exist yet. */
    val defaultValue: T

    /** Reads a value; throws [CorruptionException] when the bytes are not a value. */
    fun readFrom(input: InputStream): T

    fun writeTo(t: T, output: OutputStream)
}
