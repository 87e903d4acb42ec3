package com.ralvinor.sensorics.start;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the configuration server: a small HTTP server on loopback that serves the files of
 * a folder (GET /formats.json answers the folder's formats.json; a missing file is a 404). Used by
 * the tests and by the start (StartApp); the app's setting config_server_url
 * ("http://127.0.0.1:PORT/") points the sync at it.
 */
public final class ConfigServer implements AutoCloseable {
    private final HttpServer server;

    /** Serves folder on 127.0.0.1:port (0: a free port). */
    public ConfigServer(File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serve(folder, exchange));
        server.start();
    }

    /** The address the app's config_server_url setting takes to sync from this server. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void serve(File folder, HttpExchange exchange) throws IOException {
        File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
