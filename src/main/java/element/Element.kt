package element

/** A JSON element. */
typealias Element = kotlinx.serialization.json.JsonElement
