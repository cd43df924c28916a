package com.syratec.ws.agent.handler;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Answers every request with a redirect to the URI that {@link #getNewUri(URI)} gives.
 */
public class RedirectHandler implements HttpHandler {
    protected final String target;

    public RedirectHandler(String target) {
        this.target = target;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            exchange.getResponseHeaders().set("Location", getNewUri(exchange.getRequestURI()).toString());
            // A length of -1 sends no body; the 302 points clients at Location.
            exchange.sendResponseHeaders(302, -1);
        } catch (URISyntaxException e) {
            // An unparsable target gives 500 instead of a redirect.
            exchange.sendResponseHeaders(500, -1);
        }
        // Reached on both paths, so every exchange is closed.
        exchange.close();
    }

    protected URI getNewUri(URI currentUri) throws URISyntaxException {
        // The target gives the host part; the current URI keeps its path, query and fragment, still escaped.
        return new URI(target).resolve(rawPathQueryFragment(currentUri));
    }

    /**
     * The raw getters keep escapes such as %2F and %26 undecoded, so they don't turn into
     * separators. A null query or fragment adds nothing.
     */
    protected static String rawPathQueryFragment(URI uri) {
        return uri.getRawPath()
            + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())
            + (uri.getRawFragment() == null ? "" : "#" + uri.getRawFragment());
    }
}
