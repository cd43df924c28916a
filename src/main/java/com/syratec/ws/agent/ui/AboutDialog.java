package com.syratec.ws.agent.ui;

import com.syratec.cc.ui.i18n.agent.MessageConstants;
import com.syratec.integrations.client.bridge.Messages;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 * Displays version information.
 */
public class AboutDialog extends JFrame {
    private static final String LOGO_RESOURCE = "resources/icon/Five9_product_logo_100_52.png";
    private static final String ICON_RESOURCE = "resources/icon/bridge.png";
    private static final String FIVE9_VCC_NAME = "{0} {1}";

    private static final Logger LOG = Logger.getLogger(AboutDialog.class);

    public AboutDialog() {
        super(Messages.ABOUT_DIALOG_TITLE);
        LOG.trace("AboutDialog::AboutDialog()");

        setResizable(false);
        setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        // Components added with these constraints end their row, so the text panel and the button
        // each get a row of their own.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Image loading errors are logged and skipped, so the window still builds without images.
        try {
            URL url = AboutDialog.class.getClassLoader().getResource(LOGO_RESOURCE);
            // getResource returns null when the image is not on the classpath, and the logo label
            // is then left out.
            if (url != null) {
                ImageIcon icon = new ImageIcon(Toolkit.getDefaultToolkit().createImage(url));
                add(new JLabel(icon));
            }

            url = LogSettingsDialog.class.getClassLoader().getResource(ICON_RESOURCE);
            if (url != null) {
                setIconImage(Toolkit.getDefaultToolkit().createImage(url));
            }
        } catch (RuntimeException e) {
            LOG.error("Error loading icon", e);
        }

        // Seven rows hold the seven labels added below, two of which are blank spacers.
        JPanel panelDescription = new JPanel(new GridLayout(7, 1));
        panelDescription.setBorder(new EmptyBorder(5, 15, 5, 5));
        panelDescription.add(new Label(Messages.FIVE9_AGENT_BRIDGE_NAME));
        panelDescription.add(new Label(""));
        // MessageFormat fills {0} and {1} in order, giving "Five9 Service Edition".
        panelDescription.add(new Label(MessageFormat.format(FIVE9_VCC_NAME, "Five9", "Service Edition")));
        panelDescription.add(new Label(MessageFormat.format(MessageConstants.MSG_ABOUT_AGENT_VERSION_ID,
            "130.306.0")));
        panelDescription.add(new Label(MessageFormat.format(MessageConstants.MSG_ABOUT_AGENT_BUILD_ID,
            "WEBAGENT", "20220829", "1731")));
        panelDescription.add(new Label(""));
        panelDescription.add(new Label("Copyright (c) 2001-2022 Five9 Inc. All Rights Reserved."));
        add(panelDescription, constraints);

        JPanel buttonPanel = new JPanel(new GridLayout(1, 1));
        // The action only hides the window, so the same instance can be shown again.
        Action ok = new AbstractAction(Messages.LOGGING_OK_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        };
        JButton okButton = new JButton(ok);
        buttonPanel.add(okButton);
        // The button keeps its preferred size and sits at the trailing edge of its row.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.LINE_END;
        add(okButton, constraints);
        pack();

        Dimension curSize = getSize();
        // Adds padding to the packed size; for example, 300x200 becomes 330x220.
        setSize(curSize.width + 30, curSize.height + 20);
    }


    public void centerLocation() {
        // center
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();

        // Integer division centres the window; for example, a 1920x1080 screen and a 330x220
        // window give x=795 and y=430. A window larger than the screen gets negative coordinates.
        int x = (screenSize.width - getWidth()) / 2,
            y = (screenSize.height - getHeight()) / 2;

        setLocation(x, y);
    }
}
