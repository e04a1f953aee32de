package com.bravadex.ipanosdk.manager;

/**
 * The SDK's thread pools.
 */
public class ThreadManager {
    private static ThreadPoolProxy sLongRunPool;

    /**
     * The pool for long tasks: Wi-Fi waits, the camera socket, the six-view conversion.
     */
    public static synchronized ThreadPoolProxy getLongRunPool() {
        if (sLongRunPool == null) {
            sLongRunPool = new ThreadPoolProxy(3, 3, 5);
        }
        return sLongRunPool;
    }
}
