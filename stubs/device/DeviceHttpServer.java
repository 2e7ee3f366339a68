package device;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the web server the device runs on its hotspot: listens on 127.0.0.1 port 80 (the
 * app reaches it through the Wi-Fi gateway address, which tests point at 127.0.0.1), takes each
 * POSTed URL-encoded form and answers with what DeviceFirmware makes of it: 200 with the reply
 * body, or 404 for an operation the firmware does not know.
 */
public class DeviceHttpServer implements AutoCloseable {
    private final HttpServer server;

    public DeviceHttpServer(DeviceFirmware firmware) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            // The body is a URL-encoded form: each field's name and value are decoded, as a web
            // server's form parser does, before the firmware reads the form.
            StringBuilder form = new StringBuilder();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                form.append(form.length() == 0 ? "" : "&").append(URLDecoder.decode(pair[0], StandardCharsets.UTF_8))
                        .append('=').append(URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
            }
            String reply = firmware.handle(form.toString());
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
