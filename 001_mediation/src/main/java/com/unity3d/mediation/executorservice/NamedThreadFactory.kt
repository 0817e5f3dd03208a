/*
 * Thread factory that names each new thread unity-mediation-thread-N, where N counts up from 1 for
 * each factory instance.
 */
package com.unity3d.mediation.executorservice

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * ThreadFactory that creates uniquely named threads.
 */
internal class NamedThreadFactory : ThreadFactory {


    private val threadCounter = AtomicInteger()

    override fun newThread(r: Runnable?): Thread {
        // incrementAndGet keeps the numbers distinct when threads are created concurrently, and
        // the first thread gets suffix 1.
        val threadName = String.format(
            Locale.ENGLISH,
            "%s-%d",
            DEFAULT_THREAD_NAME,
            threadCounter.incrementAndGet()
        )
        return Thread(r, threadName)
    }

    companion object {
        private const val DEFAULT_THREAD_NAME = "unity-mediation-thread"
    }
}
