package app.util

/** Whether a firmware file was copied into place. */
class FlagHolder {
    var isDone: Boolean = false
}
