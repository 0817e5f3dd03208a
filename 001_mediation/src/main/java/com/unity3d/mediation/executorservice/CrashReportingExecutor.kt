/*
 * Runs tasks on a fixed pool of threadCount named threads fed by an unbounded queue, and after
 * each task reports any failure to the ErrorReporter, whether the failure is passed in directly or
 * is held inside a finished Future.
 */
package com.unity3d.mediation.executorservice

import com.unity3d.mediation.reporting.ErrorReporter

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class CrashReportingExecutor(threadCount: Int, private val crashReporting: ErrorReporter) : ThreadPoolExecutor(threadCount,threadCount,0L, TimeUnit.MILLISECONDS,
    LinkedBlockingQueue<Runnable>(), NamedThreadFactory()
) {
    override fun afterExecute(runnable: Runnable?, throwable: Throwable?) {
        super.afterExecute(runnable, throwable)

        var t:Throwable? = throwable
        // Tasks given to submit() arrive as Futures that keep their exception instead of throwing
        // it, so throwable is null here; get() on the finished Future rethrows that exception,
        // wrapped.
        if (t == null && runnable is Future<*>) {
            try {
                runnable.get()
            } catch (ce: CancellationException) {
                t = ce
            } catch (ee: ExecutionException) {
                t = ee.cause
            } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        if (t != null) {
            crashReporting.report(t)
        }
    }
}
