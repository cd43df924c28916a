package com.syratec.ws.agent.ui;

/**
 * Log settings window; {@link AboutDialog} loads its icon through this class's loader.
 */
public class LogSettingsDialog {
}
