/*
 * Runs the real server on a free port and sends one request without following redirects. The tests
 * check the status and Location header: the versioned path, the target host prefix, a 500 for an
 * unparsable target, and escapes kept intact.
 */
package com.syratec.ws.agent;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class MainTest {
    /**
     * The server is stopped in finally, but the response is read first, so the caller can still
     * query the code and headers.
     */
    private static HttpURLConnection request(String target, String path) throws Exception {
        HttpServer server = Main.startServer(0, target);
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Following the 302 would hide the Location header the tests check.
            connection.setInstanceFollowRedirects(false);
            connection.getResponseCode();
            return connection;
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void redirectsIntoTheVersionFolder() throws Exception {
        // With a null target, the Location is only the relative versioned path.
        HttpURLConnection connection = request(null, "/app/index.html?lang=en");
        assertEquals(302, connection.getResponseCode());
        assertEquals("/V130.306.0/app/index.html?lang=en", connection.getHeaderField("Location"));

        connection = request("http://localhost:9000", "/app/index.html?lang=en");
        assertEquals(302, connection.getResponseCode());
        assertEquals("http://localhost:9000/V130.306.0/app/index.html?lang=en", connection.getHeaderField("Location"));

        // A target with spaces is not a valid URI, so the server answers 500 instead of
        // redirecting.
        assertEquals(500, request("not a uri", "/").getResponseCode());
    }

    @Test
    public void keepsEscapedSlashesAndAmpersands() throws Exception {
        // If %2F and %26 were decoded, the path segments would change and the q parameter would
        // split.
        String path = "/a%2Fb/index.html?q=a%26b&r=1";
        assertEquals("/V130.306.0" + path, request(null, path).getHeaderField("Location"));
        assertEquals("http://localhost:9000/V130.306.0" + path, request("http://localhost:9000", path).getHeaderField("Location"));
    }
}
