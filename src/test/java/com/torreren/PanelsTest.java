/*
 * Tests the two panels on their own. The generate panel is put in a visible frame so that its
 * dialog can appear, and each generation must show that dialog before any key is filled in. It
 * defaults to PKCS#8 and gives PKCS#1 after PKCS1 is clicked. The convert panel is laid out at its
 * preferred size, and its first two labels are checked against the third and fourth scroll panes.
 */
package com.torreren;

import static com.torreren.TestSupport.all;
import static com.torreren.TestSupport.assertKeyPair;
import static com.torreren.TestSupport.button;
import static com.torreren.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PanelsTest {
    /** Clicks 生成秘钥, checks the dialog and that the keys come only once it is dismissed. */
    private void generate(GenerateJPanel panel, List<JTextArea> areas) throws Exception {
        // Emptying the private key area lets the check below tell whether a key was written before
        // the dialog closed.
        areas.get(0).setText("");
        click(button(panel, "生成秘钥"));
        // The first visible JDialog among all windows is taken as the one this click opened.
        JDialog dialog = (JDialog) Arrays.stream(Window.getWindows())
            .filter(w -> w instanceof JDialog && w.isVisible()).findFirst().get();
        JOptionPane pane = all(dialog, JOptionPane.class).get(0);
        assertEquals("提示", dialog.getTitle());
        assertEquals("已生成,请复制", pane.getMessage());
        assertEquals("", areas.get(0).getText());
        // Setting the value on the event thread closes the option pane as pressing OK would. The
        // next empty invokeAndWait waits until the work queued after closing has run, so the keys
        // can be read.
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void generatePanelFillsTheKeysAfterTheDialog() throws Exception {
        GenerateJPanel panel = new GenerateJPanel();
        JFrame frame = new JFrame();
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
        List<JTextArea> areas = all(panel, JTextArea.class);
        generate(panel, areas);
        assertKeyPair(areas.get(0).getText(), areas.get(1).getText(), true);
        click(button(panel, "PKCS1"));
        generate(panel, areas);
        assertKeyPair(areas.get(0).getText(), areas.get(1).getText(), false);
        frame.dispose();
    }

    @Test
    public void convertPanelPutsEachLabelOnTheRowOfItsArea() {
        ConvertJpanel panel = new ConvertJpanel();
        // No frame holds this panel, so its size is set and its layout is run by hand to give the
        // children their bounds.
        panel.setSize(panel.getPreferredSize());
        panel.doLayout();
        List<JLabel> labels = all(panel, JLabel.class);
        List<JScrollPane> panes = all(panel, JScrollPane.class);
        for (int i = 0; i < 2; i++) {
            // Label i is paired with scroll pane i + 2, so labels 0 and 1 must sit in panes 2 and
            // 3.
            Rectangle pane = panes.get(i + 2).getBounds();
            double middle = labels.get(i).getBounds().getCenterY();
            // The label's vertical centre must lie strictly between the pane's top and bottom
            // edges.
            assertTrue("label " + i, middle > pane.y && middle < pane.y + pane.height);
        }
    }
}
