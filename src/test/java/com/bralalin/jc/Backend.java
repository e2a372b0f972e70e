package com.bralalin.jc;

import backend.BackendServer;

/**
 * The one backend stand-in of a test run. It lives outside Robolectric's sandboxes (AppRunner keeps it
 * out), so every test class sees the same server, and the app's jc.server setting points at it before
 * the app's Constant class loads.
 */
public final class Backend {

    private static BackendServer server;

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("jc.server", server.baseUrl());
        }
        return server;
    }
}
