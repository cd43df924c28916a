package com.syratec.cc.ui.i18n.agent;

/**
 * {@link java.text.MessageFormat} patterns of the agent's texts.
 */
public final class MessageConstants {
    /**
     * {0} is the bare version number, as in "Version 130.306.0", without the folder's V prefix.
     */
    public static final String MSG_ABOUT_AGENT_VERSION_ID = "Version {0}";
    /**
     * Takes three arguments joined by single spaces; the about test checks the whole line.
     */
    public static final String MSG_ABOUT_AGENT_BUILD_ID = "Build {0} {1} {2}";
}
