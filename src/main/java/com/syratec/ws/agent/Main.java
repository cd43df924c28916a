/*
 * Starts a local HTTP server whose root context passes every request to a VersioningHandler built
 * from the optional target, then shows the about dialog centred on screen.
 */
package com.syratec.ws.agent;

import com.sun.net.httpserver.HttpServer;
import com.syratec.ws.agent.handler.VersioningHandler;
import com.syratec.ws.agent.ui.AboutDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Starts the agent: the versioning redirect on the loopback address, then the about dialog.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        // The first argument is the port, defaulting to 8080, and a non-numeric value throws; the
        // second is the target, otherwise null.
        startServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);

        AboutDialog dialog = new AboutDialog();
        dialog.centerLocation();
        dialog.setVisible(true);
    }

    /**
     * Returns the running server so callers can read the bound port and stop it.
     */
    static HttpServer startServer(int port, String target) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new VersioningHandler(target));
        server.start();
        return server;
    }
}
