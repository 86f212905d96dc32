/* Stand-in for Anko's doAsync (not served): runs the task on a background thread. */
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

object BackgroundExecutor {
    var executor: ExecutorService = Executors.newCachedThreadPool()
}

class AnkoAsyncContext<T>(val weakRef: java.lang.ref.WeakReference<T>)

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(java.lang.ref.WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> { context.task() }
}
