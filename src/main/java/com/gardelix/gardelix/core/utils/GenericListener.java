package com.gardelix.gardelix.core.utils;

import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Utility class to register/unregister listeners and to notify them. */
public class GenericListener {

    private final static String TAG = "GenericListener";

    /** A listener registry preserving a list of listener classes and their instances. */
    private static final Map<Class<?>, Set<Object>> listeners = new WeakHashMap<Class<?>, Set<Object>>();

    /**
     * Register a listener for the given listener class.
     *
     * @param listener The listener instance.
     * @param listenerClass The listener class.
     */
    public static <T> void registerListener(T listener, Class<T> listenerClass) {
        if (listener == null) {
            Log.w(TAG, "trying to register listener which is null");
            return;
        }

        // One set per listener class, created on first registration. The sets hold listeners
        // strongly, so a listener stays until it is unregistered or everything is cleared.
        // Duplicates are decided by equals/hashCode and are logged, not added twice.
        if (!GenericListener.listeners.containsKey(listenerClass)) {
            GenericListener.listeners.put(listenerClass, new HashSet<Object>(2));
        }
        if (!GenericListener.listeners.get(listenerClass).add(listener)) {
            Log.w(TAG, "listener[" + listener + "] already added as listener");
        }
    }

    /**
     * Unregister a listener for the given listener class.
     *
     * @param listener The listener instance.
     * @param listenerClass The listener class.
     */
    public static <T> void unregisterListener(T listener, Class<T> listenerClass) {
        // Unregistering an unknown class or listener does nothing.
        if (GenericListener.listeners.containsKey(listenerClass)) {
            GenericListener.listeners.get(listenerClass).remove(listener);
        }
    }

    /** Unregister all listeners. */
    public static void unregisterListeners() {
        // Drops every listener of every class.
        GenericListener.listeners.clear();
    }

    /**
     * Notify all registered listeners using the given visitor.
     *
     * If called on the UI thread, the visitor is run on a separate worker thread.
     *
     * @param visitor The visitor implementation calling the listeners.
     * @param listenerClass The interface class of the listeners.
     */
    public static <T> void notify(final Visitor<T> visitor, final Class<T> listenerClass) {
        // If nothing was ever registered for this class, there is nothing to notify.
        Set<Object> registry = GenericListener.listeners.get(listenerClass);
        if (registry == null) {
            return;
        }
        // A snapshot copy lets callbacks register or unregister while iteration runs. It also
        // fixes the set of targets at call time for the background task.
        final List<Object> listenersList = new ArrayList<Object>(registry);

        // On the main thread the visitor runs later on an AsyncTask. On any other thread it runs
        // synchronously before notify returns.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    notifyListeners(visitor, listenersList);
                    return null;
                }
            };
            asyncTask.execute();
        } else {
            notifyListeners(visitor, listenersList);
        }
    }

    /** The iteration of the listeners. */
    private static <T> void notifyListeners(Visitor<T> visitor, List<Object> listeners) {
        if (listeners != null) {
            for (Object l : listeners) {
                // Only listeners registered with Class<T> are stored under that key, so each
                // element is a T.
                @SuppressWarnings("unchecked")
                T listenerHandle = (T) l;
                visitor.visit(listenerHandle);
            }
        }
    }

    /** The visitor interface.*/
    public interface Visitor<T> {

        /** Is the visitor doing the call. */
        public void visit(T listener);
    }
}
