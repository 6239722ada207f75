/*
 * Runs one command through a root shell by starting "su", writing the command to its input, and
 * polling its stdout and stderr until a timeout, cancellation or exit. executeLogged logs the
 * start time, then hands the work to runOnIo, which runs runShell on the IO dispatcher and wraps
 * anything it throws in a Result. Success or failure is then logged with the elapsed milliseconds.
 * A timeout makes runShell throw TimeoutException, which reaches the caller as a failed Result.
 * Each log line passes through logRootAction, which adds the "Root Action" prefix.
 */
package app.shell

import app.log.LogFormat
import app.log.LogLevel
import app.terminal.Params
import app.terminal.TerminalLogger
import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class CommandExecutor(
    private val logger: TerminalLogger,
) {
    private val runtime by lazy { Runtime.getRuntime() }

    /**
     * Failures from runShell arrive already wrapped and take the Execution Failed branch;
     * getOrElse only sees exceptions raised outside runOnIo, such as from logging.
     */
    suspend fun executeLogged(spec: Params): Result<CommandResult> {
        val startTime = System.currentTimeMillis()
        logRootAction(LogLevel.INFO, "Executing: $spec at $startTime")

        return runCatching {
            val result = runOnIo(spec)
            // Example: a start at 1000 ms and an end at 1350 ms give executedTime=350.
            val duration = System.currentTimeMillis() - startTime

            if (result.isSuccess) {
                logRootAction(LogLevel.INFO, "Execution Success: $spec, executedTime=$duration")
            } else {
                logRootAction(
                    LogLevel.ERROR,
                    "Execution Failed: $spec, executedTime=$duration, reason=${result.exceptionOrNull()?.message}",
                )
            }

            result
        }.getOrElse { error ->
            logRootAction(LogLevel.ERROR, "Execution Error: ${error.message}")
            Result.failure(error)
        }
    }

    private suspend fun runOnIo(spec: Params): Result<CommandResult> = withContext(Dispatchers.IO) {
        runCatching { runShell(spec) }
    }

    private suspend fun runShell(spec: Params): CommandResult {
        // su gets no arguments; the command reaches it through its standard input.
        val process = runtime.exec("su")
        // Closing the writer closes the shell's input, so the shell reads end of input after the
        // single command line.
        process.outputStream.bufferedWriter().use { writer ->
            writer.write(spec.command)
            writer.newLine()
            writer.flush()
        }

        val stdout = StringBuilder()
        val stderr = StringBuilder()

        val stdoutReader = process.inputStream.bufferedReader()
        val stderrReader = process.errorStream.bufferedReader()

        val startTime = System.currentTimeMillis()

        while (true) {
            val elapsedTime = System.currentTimeMillis() - startTime
            // Stops on timeout, coroutine cancellation or shell exit once its output is read; for
            // example, with a 5 s timeout the loop ends once 5000 ms have passed.
            if (elapsedTime >= spec.timeout.inWholeMilliseconds || !coroutineContext.isActive || !process.isAlive && !stdoutReader.ready() && !stderrReader.ready()) {
                break
            }

            var anyRead = false

            // Both streams are drained in turn, so neither pipe can fill up while the other is
            // being read.
            while (stdoutReader.ready()) {
                stdout.appendLine(stdoutReader.readLine())
                anyRead = true
            }

            while (stderrReader.ready()) {
                stderr.appendLine(stderrReader.readLine())
                anyRead = true
            }

            // Only pauses after output was read; otherwise polls again right away
            if (anyRead) {
                delay(50)
            }
        }

        // A shell still running here was stopped by the timeout (or by cancellation).
        val timedOut = process.isAlive
        // A shell that has already exited is unaffected; waitFor then returns at once.
        process.destroyForcibly()
        process.waitFor()

        // trim removes the trailing newline that appendLine adds.
        val out = stdout.toString().trim()
        val err = stderr.toString().trim()

        // This runs before the timeout check, so a timed-out command still has its partial output
        // logged.
        if (spec.displayLog) {
            logRootAction(LogLevel.DEBUG, "Command: ${spec.command}, Output: $out, Error: $err")
        }
        if (timedOut) {
            throw TimeoutException("Timed out after ${spec.timeout}: ${spec.command}")
        }

        return CommandResult(spec.command, out, err)
    }

    private companion object {
        /**
         * As an extension on CommandExecutor, this can reach the private logger from the
         * companion.
         */
        fun CommandExecutor.logRootAction(level: LogLevel, message: String) {
            when (level) {
                LogLevel.DEBUG -> logger.debug(LogFormat.format("Root Action") + " " + message)
                LogLevel.INFO -> logger.info(LogFormat.format("Root Action") + " " + message)
                LogLevel.WARN -> logger.warn(LogFormat.format("Root Action") + " " + message)
                LogLevel.ERROR -> logger.error(LogFormat.format("Root Action") + " " + message)
            }
        }
    }
}
