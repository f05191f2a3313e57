/*
 * Checks GenericListener's registry, which is keyed by interface type. Registering the same
 * listener twice still yields one call, notify invokes listeners on the thread that calls it, and
 * unregistering stops further calls.
 */
package com.gardelix.gardelix.core.utils;

import static org.junit.Assert.assertEquals;

import com.gardelix.gardelix.AppTestSupport;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GenericListenerTest extends AppTestSupport {

    interface Ping {
        void ping();
    }

    /**
     * A copy-on-write list is used because the worker thread appends to it while the test thread
     * later reads it.
     */
    private final List<Thread> mHeardOn = new CopyOnWriteArrayList<>();

    private Thread notifyFromWorker() throws InterruptedException {
        Thread worker = new Thread(() -> GenericListener.notify(Ping::ping, Ping.class));
        worker.start();
        // join makes the worker's notification finish before the assertions run.
        worker.join();
        return worker;
    }

    @Test
    public void aListenerRegisteredTwiceHearsOnce_onTheNotifyingThread_untilUnregistered() throws Exception {
        Ping listener = () -> mHeardOn.add(Thread.currentThread());
        GenericListener.registerListener(listener, Ping.class);
        GenericListener.registerListener(listener, Ping.class);
        Thread worker = notifyFromWorker();
        assertEquals(List.of(worker), mHeardOn);

        GenericListener.unregisterListener(listener, Ping.class);
        notifyFromWorker();
        // There is still only one entry, so the second notify reached no listener.
        assertEquals(List.of(worker), mHeardOn);
    }
}
