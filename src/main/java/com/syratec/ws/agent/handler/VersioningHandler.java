/*
 * Computes a redirect URI whose path is placed under a fixed version folder, optionally after
 * first mapping the URI through the parent handler's target.
 */
package com.syratec.ws.agent.handler;

import java.net.URI;
import java.net.URISyntaxException;

public class VersioningHandler extends RedirectHandler {
    private static final String VERSION_FOLDER = "/V130.306.0";

    public VersioningHandler() {
        super(null);
    }

    public VersioningHandler(String target) {
        super(target);
    }

    @Override
    protected URI getNewUri(URI currentUri) throws URISyntaxException {
        // With no target, the current URI is used as the base instead of the parent's mapping.
        URI baseNewUri = target == null ? currentUri : super.getNewUri(currentUri);

        return baseNewUri.resolve(VERSION_FOLDER + rawPathQueryFragment(baseNewUri));
    }
}
