/*
 * Takes work from a blocking queue on a worker thread: run waits up to one second for an item and
 * passes the result to Helpers.handlePolled. It then takes one more item, if there is one, while
 * holding this object's monitor.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class QueueRunner implements Runnable, Handler.Callback {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // A timed poll yields null when nothing arrives within the second, and that null is
            // passed on too, as is a null from the later untimed poll on an empty queue.
            Helpers.handlePolled(this.queue.poll(1L, TimeUnit.SECONDS));
            synchronized (this) {
                Helpers.handlePolled(this.queue.poll());
            }
        } catch (InterruptedException e) {
            Log.w("greenDAO", Thread.currentThread().getName() + " was interruppted", e);
        }
    }
}
