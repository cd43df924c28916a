/*
 * Builds an AboutDialog and walks its component tree to collect the AWT label texts and the
 * button. It checks the product name, version and build texts, checks that the dialog is centred
 * horizontally, and checks that clicking the button hides it.
 */
package com.syratec.ws.agent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import org.junit.Test;

public class AboutDialogTest {
    private final List<String> texts = new ArrayList<>();
    private JButton ok;

    /**
     * JButton is tested before Container because a JButton is itself a Container; if several
     * buttons exist, the last one found is kept.
     */
    private void collect(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof Label) {
                texts.add(((Label) component).getText());
            } else if (component instanceof JButton) {
                ok = (JButton) component;
            } else if (component instanceof Container) {
                collect((Container) component);
            }
        }
    }

    @Test
    public void showsVersionCentresAndHidesOnOk() {
        AboutDialog dialog = new AboutDialog();
        collect(dialog.getContentPane());
        assertTrue(texts.contains("Agent Bridge"));
        assertTrue(texts.contains("Version 130.306.0"));
        assertTrue(texts.contains("Build WEBAGENT 20220829 1731"));

        dialog.centerLocation();
        // Integer division is used, so a 1920-pixel screen and a 400-pixel dialog give x = 760.
        assertEquals((Toolkit.getDefaultToolkit().getScreenSize().width - dialog.getWidth()) / 2, dialog.getX());

        dialog.setVisible(true);
        // doClick runs the button's listeners on this thread before returning.
        ok.doClick();
        assertFalse(dialog.isVisible());
        dialog.dispose();
    }
}
