package u6

import app.download.DownloadEvent
import app.download.DownloadPollingJob
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * `flow { job(this) }`: each collection runs the polling job, which emits the download's events.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class b(private val job: DownloadPollingJob) : AbstractFlow<DownloadEvent>() {
    override suspend fun collectSafely(collector: FlowCollector<DownloadEvent>) {
        job(collector)
    }
}
