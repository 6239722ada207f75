package app.logging

import app.log.LogLevel

/**
 * Writes [message] as an INFO line through [AltoLogger], tagged with [tag] or, when there is
 * none, with the class name of [source].
 *
 * [mask] marks the parameters the caller left at their defaults (bit 3: the tag), as the callers
 * were compiled against `Any.log(message, level = INFO, throwable = null, tag = null)`.
 */
fun log(mask: Int, source: Any, message: String, tag: String?) {
    val name = if ((mask and 8) != 0) null else tag
    AltoLogger.INSTANCE.log(name ?: source, LogLevel.INFO, message, null)
}
