package app.terminal

import kotlin.time.Duration

/** One shell run as CommandExecutor takes it. */
data class Params(
    val timeout: Duration,
    val command: String,
    val displayLog: Boolean,
)
