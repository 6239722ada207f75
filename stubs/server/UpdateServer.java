// Stand-in for the update server the service talks to (not rebuilt here): a plain HTTP server on
// localhost that answers GET api/ota and POST api/fota with the JSON files ota.json and fota.json of
// a folder, and serves every other file of that folder by its name. Runs and tests point the stored
// base URL at it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UpdateServer {
    private final File root;
    private final HttpServer server;
    /** Request lines and bodies received, in order ("POST /api/fota {...}"). */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public UpdateServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public UpdateServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Base URL with its trailing '/', for the stored setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path + (body.isEmpty() ? "" : " " + body));
        File file;
        String type;
        if (path.equals("/api/ota")) {
            file = new File(root, "ota.json");
            type = "application/json";
        } else if (path.equals("/api/fota")) {
            file = new File(root, "fota.json");
            type = "application/json";
        } else {
            file = new File(root, path.substring(path.lastIndexOf('/') + 1));
            type = "application/octet-stream";
        }
        int status = 200;
        File statusFile = new File(file.getPath() + ".status");
        if (statusFile.isFile()) {
            status = Integer.parseInt(new String(Files.readAllBytes(statusFile.toPath()), StandardCharsets.UTF_8).trim());
        }
        byte[] out = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        if (out == null) {
            status = 404;
            out = "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
