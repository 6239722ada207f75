package app.exec

import kotlin.time.Duration

/** A root shell command to run, with how long it may take and whether its output is logged. */
data class CommandRequest(
    val command: String,
    val timeoutMillis: Duration,
    val displayLog: Boolean,
)
