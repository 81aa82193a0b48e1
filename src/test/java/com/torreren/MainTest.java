/*
 * Drives the key generator window that Main.main opens, checking its size, its close behaviour and
 * its labels, and checking that clicking 生成秘钥 fills the two text areas with a matching key pair in
 * the chosen private-key format. Each test gets its window from start, and close disposes every
 * window afterwards so the next test finds only its own showing frame.
 */
package com.torreren;

import static com.torreren.TestSupport.all;
import static com.torreren.TestSupport.assertKeyPair;
import static com.torreren.TestSupport.button;
import static com.torreren.TestSupport.click;
import static com.torreren.TestSupport.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class MainTest {
    /**
     * Built from the platform separator so the console comparisons hold on any operating system.
     */
    private final String nl = System.lineSeparator();

    private RSAUtilMain start() throws Exception {
        Main.main(new String[0]);
        // An empty task run with invokeAndWait returns only after the events queued before it on
        // the event dispatch thread, so the frame is showing before it is searched for.
        SwingUtilities.invokeAndWait(() -> { });
        // The isShowing filter skips frames from earlier tests that Frame.getFrames may still list
        // after they have been disposed.
        return (RSAUtilMain) Arrays.stream(Frame.getFrames())
            .filter(f -> f instanceof RSAUtilMain && f.isShowing()).findFirst().get();
    }

    @After
    public void close() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    @Test
    public void mainOpensTheKeyGeneratorWindow() throws Exception {
        RSAUtilMain window = start();
        assertEquals(new Dimension(800, 680), window.getSize());
        assertEquals(JFrame.EXIT_ON_CLOSE, window.getDefaultCloseOperation());
        List<String> labels = all(window, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList());
        assertEquals(Arrays.asList("秘钥格式", "秘钥长度", "私钥", "公钥"), labels);
        assertTrue(button(window, "生成秘钥").isShowing());
    }

    @Test
    public void generatesAJavaKeyPairAndPrintsThePublicKey() throws Exception {
        RSAUtilMain window = start();
        String console = printed(() -> {
            click(button(window, "PKCS8"));
            click(button(window, "生成秘钥"));
        });
        // In component-tree order, area 0 is read as the private key and area 1 as the public key.
        List<JTextArea> areas = all(window, JTextArea.class);
        assertKeyPair(areas.get(0).getText(), areas.get(1).getText(), true);
        // The console must hold the radio button's trace line and then the public key text, each
        // ending with the separator.
        assertEquals("radioButton1MouseClicked=java" + nl + areas.get(1).getText() + nl, console);
    }

    @Test
    public void pkcs1AndPkcs8CanBeChosenInTurn() throws Exception {
        RSAUtilMain window = start();
        List<JTextArea> areas = all(window, JTextArea.class);
        // Choosing PKCS1 and then PKCS8 on one window checks that the format is read at each
        // generation, not fixed by the first one.
        click(button(window, "PKCS1"));
        click(button(window, "生成秘钥"));
        assertKeyPair(areas.get(0).getText(), areas.get(1).getText(), false);
        click(button(window, "PKCS8"));
        click(button(window, "生成秘钥"));
        assertKeyPair(areas.get(0).getText(), areas.get(1).getText(), true);
    }
}
