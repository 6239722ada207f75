package app.notify

import adtrack.MeasurementApi
import status.StatusText
import kotlin.time.Duration

/** Shows firmware download and install texts on the status display [statusText]. */
class Notifier(@JvmField val statusText: StatusText)

/** Shows the text [resId] with the percent [progress] filled in. */
fun Notifier.showProgress(resId: Int, progress: Int) {
    MeasurementApi.showStatus(statusText, resId, arrayOf<Any?>(progress))
}

/** Shows the text [resId] for [duration], then clears it. */
fun Notifier.showFailure(duration: Duration, resId: Int) {
    MeasurementApi.showTimedStatus(statusText, duration.inWholeMilliseconds, resId)
}
