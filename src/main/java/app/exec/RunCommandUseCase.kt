/*
 * Copies a CommandRequest's timeout, command and log flag into Params and returns the executor's
 * Result, so failures arrive inside the Result rather than thrown.
 */
package app.exec

import app.shell.CommandExecutor
import app.shell.CommandResult
import app.terminal.Params

class RunCommandUseCase(
    private val executor: CommandExecutor,
) {
    suspend operator fun invoke(request: CommandRequest): Result<CommandResult> {
        val params = Params(
            timeout = request.timeoutMillis,
            command = request.command,
            displayLog = request.displayLog,
        )
        return executor.executeLogged(params)
    }
}
