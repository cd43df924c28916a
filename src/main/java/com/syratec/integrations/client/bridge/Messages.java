/*
 * Holds fixed English texts for a dialog title, a product name and an OK button.
 */
package com.syratec.integrations.client.bridge;

/**
 * Texts of the bridge's windows.
 */
public final class Messages {
    public static final String ABOUT_DIALOG_TITLE = "About";
    public static final String FIVE9_AGENT_BRIDGE_NAME = "Agent Bridge";
    public static final String LOGGING_OK_BUTTON = "OK";
}
