package com.jalrorex.healthydiet;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubs.server.StubServers;

/**
 * Starts the replacement servers (stubs/server) on a free local port before the first test, so
 * the setting that points the app at them is in place before any test starts the app.
 */
public class StubServersListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        // Called once per run, before any test, so every test class finds the servers already
        // started.
        StubServers.start();
    }
}
