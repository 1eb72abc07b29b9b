package feedback;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Replacement for the app's feedback server, on this machine. It takes each POST to /feedback and
 * appends its form (content and email, URL-encoded as sent) as one line to a file, then answers
 * 200. Run it with: java stubs/feedback/FeedbackServer.java [port] [file]
 */
public class FeedbackServer {
    public static HttpServer start(int port, Path received) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feedback", exchange -> {
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    String form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    synchronized (FeedbackServer.class) {
                        Files.writeString(received, form + "\n", StandardCharsets.UTF_8,
                                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    }
                }
                status = 200;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path received = Paths.get(args.length > 1 ? args[1] : "feedback-received.txt");
        start(port, received);
        System.out.println("Feedback server on http://127.0.0.1:" + port + "/feedback, writing to " + received.toAbsolutePath());
    }
}
