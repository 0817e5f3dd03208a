package com.unity3d.mediation.anrmonitor

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.unity3d.mediation.anrmonitor.AnrStateHolder.AnrState
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.reporting.AnrReporter
import com.unity3d.mediation.reporting.EventReporter
import com.unity3d.mediation.tracking.v2.proto.EventType
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Monitors the main thread for lag by scheduling a repeating task.
 *
 * Periodically schedules a task to the main thread's queue (at some configurable interval).
 * If the scheduled number of tasks is more than the number of actually executed task by
 * configurable threshold, then there is an ANR, and a corresponding event is sent to the reporter.
 * While the ANR is in progress, reporting will not take place until the main thread recovered
 * a configurable number of times, and then a configurable backoff time elapsed.
 */
internal open class AnrMonitor(
    private val configuration: AnrMonitorConfig,
    private val mainThreadHandler: MainThreadHandler,
    private val anrMonitorStateHandler: AnrStateHolder,
    private val anrReporting: EventReporter,
) : LifecycleObserver {

    /**
     * Count of ticks enqueued on the monitor thread. processedCount jumps to this value whenever
     * the main thread runs a sync task, so the difference is the number of ticks the main thread
     * has not caught up on.
     */
    private val pendingCount = AtomicInteger(0)
    private val processedCount = AtomicInteger(0)
    /**
     * Keeps at most one sync task waiting in the main queue. The sync task clears the flag itself.
     */
    private val checkScheduled = AtomicBoolean(false)

    /**
     * Number of fully caught-up observations still needed before the monitor moves to RESTARTING.
     */
    private val recoveryRounds = AtomicInteger(0)
    private val restartTimeMillis = AtomicLong(0)
    private var handler: Handler? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        handler?.removeMessages(0)
        mainThreadHandler.cancelPending()
        handler?.looper?.quit()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // Stopping first quits any earlier monitor thread, so a repeated ON_START does not leave
        // two loops running.
        stop()
        val thread = HandlerThread("unity_mediation_anr_monitor_thread")
        thread.start()
        handler = Handler(thread.looper)
        handler?.post {
            checkState()
        }
    }

    private fun checkState() {
        // The holder's state is not reset by stop(), so monitoring resumes in whatever state it
        // was left.
        when (anrMonitorStateHandler.state.get()) {
            AnrState.MONITORING -> {
                checkScheduled.set(false)
                periodicallyMonitorTheMainThread()
            }
            AnrState.ANR_DETECTED -> {
                checkScheduled.set(false)
                periodicallyCheckForMainThreadRecovery()
            }
            AnrState.RESTARTING -> {
                // Waits only for what remains of the backoff. For example, with a restart at
                // 10000, a threshold of 5000 and now at 12000, the delay is 3000. At 16000 it
                // would be -1000, which is coerced to 0.
                scheduleResume(
                    (
                        restartTimeMillis.get() +
                            configuration.thresholdMillis -
                            System.currentTimeMillis()
                        )
                        // Never schedule with a negative delay.
                        .coerceAtLeast(0),
                )
            }
        }
    }

    /**
     * The main function of the ANR monitor.
     * Schedules main thread tasks immediately, then tracks their execution.
     * When too many tasks stay unexecuted - signifying that an ANR is in place - reporting occurs.
     */
    private fun periodicallyMonitorTheMainThread() {
        // For example, with maxSamples 5, pending 9 and processed 3, the backlog is 6 and an ANR
        // is reported. A backlog exactly equal to maxSamples is not reported.
        if (pendingCount.get() - processedCount.get() > configuration.maxSamples) {
            anrMonitorStateHandler.setState(AnrState.ANR_DETECTED)
            recoveryRounds.set(configuration.maxReports)
            // Outside the try, so anrReporting must be an AnrReporter or this throws on the
            // monitor thread.
            val reporter = anrReporting as AnrReporter
            try {
                // With a thread dump, the dump goes out under anrDetectedEventType and a payload-free
                // follow-up event is sent after it. Without one, a single anrDetectedEventType event is
                // sent.
                val eventType: EventType = if (reporter.anrReportingEnabled) {
                    reporter.sendAnrEvent(
                        reporter.anrDetectedEventType,
                        mutableMapOf("THREAD_DUMP" to reporter.collectThreadDumpJson()),
                    )
                    reporter.anrReportSentEventType
                } else {
                    reporter.anrDetectedEventType
                }
                reporter.sendAnrEvent(eventType, null)
            } catch (e: Exception) {
                // Send failures are only logged, so recovery checking still starts.
                Logger.severe("Exception while sending ANR event: ", e)
            }
            // Cleared so the next enqueue posts a fresh sync task, even if an earlier one is still
            // stuck in the main queue.
            checkScheduled.set(false)
            periodicallyCheckForMainThreadRecovery()
        } else {
            postToHandler { periodicallyMonitorTheMainThread() }
        }
    }

    /**
     * Counts how many times the main thread recovered successfully. If it happens enough times,
     * stops the monitoring, switching the state to RESTARTING. Allows resuming the monitoring
     * after a preconfigured time.
     */
    private fun periodicallyCheckForMainThreadRecovery() {
        if (recoveryRounds.get() <= 0) {
            // Stop monitoring, switching to the resuming state.
            restartTimeMillis.set(System.currentTimeMillis())
            anrMonitorStateHandler.setState(AnrState.RESTARTING)
            scheduleResume(configuration.thresholdMillis)
        } else {
            // Only exact equality counts as a recovery. Even a backlog of one does not.
            if (pendingCount.get() == processedCount.get()) {
                // A main thread recovery detected.
                recoveryRounds.decrementAndGet()
            }
            // Every round enqueues another tick, so pendingCount keeps growing while waiting for
            // recovery.
            postToHandler { periodicallyCheckForMainThreadRecovery() }
        }
    }

    private fun scheduleResume(delayMillis: Long) {
        // Does nothing before start(), because handler is still null then.
        handler?.postDelayed({ resumeMonitoring() }, delayMillis)
    }

    private fun resumeMonitoring() {
        anrMonitorStateHandler.setState(AnrState.MONITORING)
        // Cleared so the first enqueue after the backoff posts a sync task.
        checkScheduled.set(false)
        periodicallyMonitorTheMainThread()
    }

    /**
     * Enqueues the provided function to be executed in the handler used by this ANR monitor.
     */
    private fun postToHandler(function: () -> Unit) {
        // Counter updates and sync posting happen on the monitor thread. This does nothing while
        // handler is null.
        handler?.post {
            enqueueTask(function)
        }
    }

    /**
     * Counts a pending task and, unless one is already queued, posts a check to the main thread.
     * When the main thread runs it, the "processed" counter catches up with the pending one.
     * The provided function runs on the monitor handler after the configured interval.
     */
    private fun enqueueTask(function: () -> Unit) {
        // Incremented before the sync is posted, so the sync copies a count that includes this
        // tick.
        pendingCount.incrementAndGet()
        if (checkScheduled.compareAndSet(false, true)) {
            mainThreadHandler.post { syncProcessedCount() }
        }
        // The next check runs after intervalMillis whether or not the main thread has run.
        handler?.postDelayed(
            { function() },
            configuration.intervalMillis,
        )
    }

    private fun syncProcessedCount() {
        // The flag is cleared before copying, so an enqueue racing after this point posts a new
        // sync. The count is copied rather than incremented, so one sync covers every tick
        // enqueued before it.
        checkScheduled.set(false)
        processedCount.set(pendingCount.get())
    }
}
