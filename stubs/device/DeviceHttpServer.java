package device;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the web server the device runs on its hotspot: listens on 127.0.0.1 port 80 (the
 * app reaches it through the Wi-Fi gateway address, which tests point at 127.0.0.1), takes each
 * POSTed form and answers with what DeviceFirmware makes of it: 200 with the reply body, or 404
 * for an operation the firmware does not know.
 */
public class DeviceHttpServer implements AutoCloseable {
    private final HttpServer server;

    public DeviceHttpServer(DeviceFirmware firmware) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = firmware.handle(form);
            byte[] body = (reply == null ? "unknown operation" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
