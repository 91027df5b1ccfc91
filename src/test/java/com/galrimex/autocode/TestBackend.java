package com.galrimex.autocode;

import java.io.IOException;

import server.BackendServer;

/**
 * One backend stand-in for the whole test run, as the app has one server: the legacy request
 * path keeps the base URL that it first read, so every test class points the app at the same one.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized void start() throws IOException {
        // per JVM: a test in another Robolectric sandbox (another graphics mode) loads this class anew
        if (server == null && System.getProperty("autocode.baseUrl") == null) {
            server = new BackendServer(0);
            server.start();
            System.setProperty("autocode.baseUrl", server.getUrl());
            System.setProperty("autocode.imageUrl", server.getFilesUrl());
        }
    }
}
