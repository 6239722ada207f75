package app.terminal

import com.elvishew.xlog.XLog

/** Writes the shell executor's messages to the app log under the "Terminal" tag. */
class TerminalLogger {
    fun debug(message: String) = XLog.tag(TAG).d(message)

    fun info(message: String) = XLog.tag(TAG).i(message)

    fun warn(message: String) = XLog.tag(TAG).w(message)

    fun error(message: String) = XLog.tag(TAG).e(message)

    private companion object {
        const val TAG = "Terminal"
    }
}
