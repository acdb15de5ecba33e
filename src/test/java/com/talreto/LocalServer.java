/*
 * Starts an in-process HTTP server on a free loopback port when it is constructed. serve registers
 * a fixed reply for a path, and each hit's URI is recorded in requests, which tests read to count
 * fetches. Close it after use to release the port.
 */
package com.talreto;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An HTTP server on 127.0.0.1 for the tests: serves fixed bodies by path and keeps each request's URI. */
public class LocalServer implements AutoCloseable {
    /**
     * Copy-on-write because handlers append on the server's thread while the test thread reads.
     */
    public final List<URI> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 asks the system for any free port; url reads the real port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    /** Serves body at path; returns the path's URL. Other paths answer 404. */
    public String serve(String path, String body) {
        server.createContext(path, exchange -> {
            requests.add(exchange.getRequestURI());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        return url(path);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
