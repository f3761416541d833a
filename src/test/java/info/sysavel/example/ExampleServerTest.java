/*
 * Runs ExampleServer on a free local port and checks the results over real HTTP. A request with a
 * name should return 200 with the greeting. A request without a name should come back as 400 with
 * a JSON content type and a message body.
 */
package info.sysavel.example;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.apache.cxf.endpoint.Server;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ExampleServerTest {

    @Test
    public void illegalArgumentBecomesJsonBadRequest() throws Exception {
        final String address;
        // Binding port 0 lets the OS choose a free port; try-with-resources closes the socket
        // before start, so the server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            address = "http://localhost:" + socket.getLocalPort() + "/";
        }
        final Server server = ExampleServer.start(address);
        try {
            final HttpResponse<String> good = get(address + "greeting?name=Ann");
            assertEquals(200, good.statusCode());
            assertEquals("Hello, Ann!", good.body());
            // Omitting the query parameter makes name null, which triggers the exception path.
            final HttpResponse<String> bad = get(address + "greeting");
            assertEquals(400, bad.statusCode());
            assertEquals("application/json", bad.headers().firstValue("Content-Type").get());
            assertEquals("{\"message\":\"name is required\"}", bad.body());
        } finally {
            // Destroying in finally stops the endpoint and frees the port even when an assertion
            // fails.
            server.destroy();
        }
    }

    private static HttpResponse<String> get(final String uri) throws Exception {
        // Builds a new client per call; send blocks until the whole body has been read as a
        // String.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(uri)).build(),
                HttpResponse.BodyHandlers.ofString());
    }
}
