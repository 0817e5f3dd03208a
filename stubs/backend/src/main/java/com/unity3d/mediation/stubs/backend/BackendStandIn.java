// Stand-in of the mediation backend for this project's tests and example runs (the backend itself is
// not rebuilt). A small HTTP server on this machine: it answers /v1/initialize and /v1/waterfall
// for the test game and records every request it receives.
package com.unity3d.mediation.stubs.backend;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves on 127.0.0.1. Every request is a POST with a raw protobuf body. {@code /v1/initialize}
 * and {@code /v1/waterfall} are answered from the {@link TestGame} (404 for an unknown app id or ad
 * unit); the tracking, diagnostics and S2S event paths get an empty 200. Every POST is recorded,
 * path and body, in arrival order.
 */
public final class BackendStandIn {

    public static final String INITIALIZE = "/v1/initialize";
    public static final String WATERFALL = "/v1/waterfall";
    public static final String LINE_ITEM_EVENT = "/api/v1/lineitemevent";
    public static final String WATERFALL_EVENT = "/api/v1/waterfallevent";
    public static final String AD_UNIT_EVENT = "/api/v1/adunitevent";
    public static final String INITIALIZATION_EVENT = "/api/v1/initializationevent";
    public static final String DIAGNOSTIC = "/api/v2/diagnostic";
    public static final String S2S_EVENTS = "/api/v1/events";

    private static final Set<String> EVENT_PATHS = new HashSet<>(Arrays.asList(
            LINE_ITEM_EVENT, WATERFALL_EVENT, AD_UNIT_EVENT, INITIALIZATION_EVENT, DIAGNOSTIC, S2S_EVENTS));
    private static final String PROTOBUF = "application/protobuf; charset=utf-8";

    /** One request as it arrived. */
    public static final class Received {
        public final String path;
        public final byte[] body;

        Received(String path, byte[] body) {
            this.path = path;
            this.body = body;
        }
    }

    private final TestGame game;
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final List<Received> received = new ArrayList<>();

    private BackendStandIn(TestGame game, int port) throws IOException {
        this.game = game;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a stand-in for the bundled test game; port 0 picks a free port. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, TestGame.bundled());
    }

    public static BackendStandIn start(int port, TestGame game) throws IOException {
        return new BackendStandIn(game, port);
    }

    /** The base URL, e.g. {@code http://127.0.0.1:8080}, with no trailing slash. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public TestGame getGame() {
        return game;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Every request received so far, in arrival order. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The bodies received so far on this path, e.g. {@link #LINE_ITEM_EVENT}, in arrival order. */
    public List<byte[]> received(String path) {
        List<byte[]> bodies = new ArrayList<>();
        for (Received request : received()) {
            if (request.path.equals(path)) {
                bodies.add(request.body);
            }
        }
        return bodies;
    }

    /** Waits until {@code count} bodies have arrived on this path or the time is up; returns those seen. */
    public List<byte[]> await(String path, int count, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (received(path).size() < count) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                received.wait(left);
            }
        }
        return received(path);
    }

    /** The /v1/initialize requests received so far, parsed. */
    public List<Sdk.InitializationRequest> initializationRequests() throws InvalidProtocolBufferException {
        List<Sdk.InitializationRequest> requests = new ArrayList<>();
        for (byte[] body : received(INITIALIZE)) {
            requests.add(Sdk.InitializationRequest.parseFrom(body));
        }
        return requests;
    }

    /** The /v1/waterfall requests received so far, parsed. */
    public List<Sdk.ConfigurationRequest> configurationRequests() throws InvalidProtocolBufferException {
        List<Sdk.ConfigurationRequest> requests = new ArrayList<>();
        for (byte[] body : received(WATERFALL)) {
            requests.add(Sdk.ConfigurationRequest.parseFrom(body));
        }
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod())) {
                answerText(exchange, 405, "POST only");
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (received) {
                received.add(new Received(path, body));
                received.notifyAll();
            }
            if (INITIALIZE.equals(path)) {
                Sdk.InitializationRequest request = Sdk.InitializationRequest.parseFrom(body);
                if (!game.appId.equals(request.getAppId())) {
                    answerText(exchange, 404, "unknown app id: " + request.getAppId());
                } else {
                    answerProto(exchange, game.initializationResponse(baseUrl).toByteArray());
                }
            } else if (WATERFALL.equals(path)) {
                Sdk.ConfigurationRequest request = Sdk.ConfigurationRequest.parseFrom(body);
                Sdk.ConfigurationResponse response = game.appId.equals(request.getAppId())
                        ? game.configurationResponse(request.getAdUnitId()) : null;
                if (response == null) {
                    answerText(exchange, 404, "unknown ad unit: " + request.getAdUnitId() + " of app " + request.getAppId());
                } else {
                    answerProto(exchange, response.toByteArray());
                }
            } else if (EVENT_PATHS.contains(path)) {
                exchange.sendResponseHeaders(200, -1);
            } else {
                answerText(exchange, 404, "no such path: " + path);
            }
        } catch (InvalidProtocolBufferException e) {
            answerText(exchange, 400, "not a protobuf request: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    private static void answerProto(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", PROTOBUF);
        answer(exchange, 200, body);
    }

    private static void answerText(HttpExchange exchange, int status, String text) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        answer(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Arguments: [port, default 8080] [path of a game data file, default the bundled test-game.json]. Serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        TestGame game;
        if (args.length > 1) {
            try (InputStream in = new FileInputStream(args[1])) {
                game = TestGame.read(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } else {
            game = TestGame.bundled();
        }
        BackendStandIn server = start(port, game);
        System.out.println("Backend stand-in for app id " + game.appId + " serving at " + server.getBaseUrl());
        new CountDownLatch(1).await();
    }
}
