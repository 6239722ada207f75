package app.shell

/** What a root shell command printed: its trimmed standard output and standard error. */
data class CommandResult(
    val command: String,
    val output: String,
    val error: String,
)
