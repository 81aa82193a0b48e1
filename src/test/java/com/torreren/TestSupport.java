/*
 * Helpers shared by the UI tests. all walks the component tree depth-first, button picks a button
 * by its text, click sends mouse events through the event thread, printed captures System.out
 * while an action runs, and assertKeyPair checks generated key text. click waits until the event
 * queue has run the events it posted, and the tests rely on this before they read component state.
 */
package com.torreren;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Finds, clicks and reads the forms' components as a user would. */
class TestSupport {
    /**
     * Lets a captured action throw checked exceptions, which Runnable cannot do.
     */
    interface Action {
        void run() throws Exception;
    }

    /**
     * Returns matches in pre-order: the root first, then each child's subtree in getComponents
     * order. The tests' list indexes follow this order.
     */
    static <T extends Component> List<T> all(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                found.addAll(all(child, type));
            }
        }
        return found;
    }

    /**
     * Throws NoSuchElementException from get when no button under root has exactly this text; when
     * several match, the first in tree order is returned.
     */
    static AbstractButton button(Component root, String text) {
        return all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
    }

    /** Presses, releases and clicks the left button on c; returns once a dialog it opens is up. */
    static void click(Component c) throws Exception {
        // Uses invokeLater rather than invokeAndWait because a handler that opens a modal dialog
        // does not return until the dialog closes, so waiting on it here would hang.
        SwingUtilities.invokeLater(() -> {
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                // Each event is at (5, 5) with click count 1 and the left button, so the press,
                // release and click handlers all fire as they would for one real click.
                c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                    5, 5, 1, false, MouseEvent.BUTTON1));
            }
        });
        // This empty task runs after the posted events, inside a modal dialog's own event loop if
        // one was opened, so it returns once that dialog is up.
        SwingUtilities.invokeAndWait(() -> { });
    }

    static String printed(Action action) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both the writing and the reading side keep non-ASCII output
        // intact and leave nothing unflushed.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            action.run();
        } finally {
            // Restored in finally so that a failing action does not leave later tests printing
            // into the buffer.
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    /** The two texts hold a matching RSA-1024 pair: the private key PKCS#8 or PKCS#1, the public key X.509. */
    static void assertKeyPair(String privateText, String publicText, boolean pkcs8) throws Exception {
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        RSAPublicKey publicKey = (RSAPublicKey) rsa.generatePublic(
            new X509EncodedKeySpec(Base64.getDecoder().decode(publicText)));
        // A 1024-bit modulus ties the pair to RSA1024.
        assertEquals(1024, publicKey.getModulus().bitLength());
        byte[] der = Base64.getDecoder().decode(privateText);
        if (!pkcs8) {
            // RSAPrivateKey: 30 82 len len, version 02 01 00, modulus 02 81 81 and 129 bytes, ...
            assertEquals(der.length, 4 + ((der[2] & 0xff) << 8 | der[3] & 0xff));
            // Bytes 10 to 138 are the modulus's 129 content bytes; the leading zero byte keeps the
            // BigInteger positive, so it must equal the public modulus.
            assertEquals(publicKey.getModulus(), new BigInteger(Arrays.copyOfRange(der, 10, 139)));
            return;
        }
        // A PKCS#8 key is checked by use: a signature it makes over the same text must verify with
        // the public key, which holds only when both keys come from one pair.
        PrivateKey privateKey = rsa.generatePrivate(new PKCS8EncodedKeySpec(der));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(privateKey);
        signer.update("message".getBytes("UTF-8"));
        byte[] signature = signer.sign();
        signer.initVerify(publicKey);
        signer.update("message".getBytes("UTF-8"));
        assertEquals(true, signer.verify(signature));
    }
}
