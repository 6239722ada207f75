package app.shell

import app.exec.CommandRequest
import app.exec.RunCommandUseCase
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

/** Test helper: runs a command through the RunCommandUseCase Koin holds (Java cannot call its mangled suspend invoke). */
object Shell {
    /** The command's CommandResult, or null when its Result is a failure. */
    @JvmStatic
    fun run(command: String, timeoutMillis: Long): CommandResult? = runBlocking {
        KoinJavaComponent.get<RunCommandUseCase>(RunCommandUseCase::class.java)(CommandRequest(command, timeoutMillis.milliseconds, true)).getOrNull()
    }
}
