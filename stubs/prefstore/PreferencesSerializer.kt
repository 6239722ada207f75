// Stand-in for AndroidX DataStore's PreferencesSerializer: preferences to and from a file (typed name/value records).
package prefstore

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import o2.CorruptionException
import o2.Serializer

object PreferencesSerializer : Serializer<PreferenceData> {
    override val defaultValue: PreferenceData
        get() = MutablePreferences().toPreferences()

    /**
     * Reads the count-prefixed typed records that writeTo writes, not DataStore's protobuf
     * preferences file, so neither format loads the other's files. Failures surface as
     * CorruptionException.
     */
    override fun readFrom(input: InputStream): PreferenceData {
        val data = DataInputStream(input)
        val values = LinkedHashMap<PreferenceKey, Any>()
        try {
            val count = data.readInt()
            repeat(count) {
                val name = data.readUTF()
                values[PreferenceKey(name)] = when (val type = data.readByte().toInt()) {
                    0 -> data.readBoolean()
                    1 -> data.readInt()
                    2 -> data.readLong()
                    3 -> data.readFloat()
                    4 -> data.readDouble()
                    5 -> data.readUTF()
                    6 -> LinkedHashSet<String>().apply { repeat(data.readInt()) { add(data.readUTF()) } }
                    else -> throw CorruptionException("Unknown value type $type for key $name")
                }
            }
        } catch (e: IOException) {
            if (e is CorruptionException) throw e
            throw CorruptionException("Unable to parse preferences.", e)
        }
        return MutablePreferences(values).toPreferences()
    }

    override fun writeTo(t: PreferenceData, output: OutputStream) {
        val data = DataOutputStream(output)
        val entries = t.asMap().entries
        data.writeInt(entries.size)
        for (entry in entries) {
            val (key, value) = entry as Map.Entry<*, *>
            data.writeUTF((key as PreferenceKey).name)
            when (value) {
                is Boolean -> { data.writeByte(0); data.writeBoolean(value) }
                is Int -> { data.writeByte(1); data.writeInt(value) }
                is Long -> { data.writeByte(2); data.writeLong(value) }
                is Float -> { data.writeByte(3); data.writeFloat(value) }
                is Double -> { data.writeByte(4); data.writeDouble(value) }
                is String -> { data.writeByte(5); data.writeUTF(value) }
                is Set<*> -> {
                    data.writeByte(6)
                    data.writeInt(value.size)
                    for (item in value) data.writeUTF(item as String)
                }
                else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value?.let { it::class.java.name }}")
            }
        }
        data.flush()
    }
}
