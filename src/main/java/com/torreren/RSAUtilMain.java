/*
 * A standalone frame version of the key generator, built in the frame's content pane. It follows
 * the same flow as the panel: the grouped radio buttons set the language field, and button1 passes
 * that field with KeyType.RSA1024 to KeyTool.generateKey. The frame then writes result[0] to
 * textArea3 and result[1] to textArea4, with no confirmation dialog. The constructor lays out,
 * packs and centres the frame, and Main then resizes it.
 */
package com.torreren;

import com.torreren.utils.KeyTool;
import com.torreren.utils.KeyType;

import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import net.miginfocom.swing.MigLayout;

public class RSAUtilMain extends JFrame {
    /**
     * Shared between the radio handlers and button1MouseClicked. Its initial value "java" matches
     * the preselected radioButton1.
     */
    private String language = "java";

    public RSAUtilMain() {
        initComponents();
    }

    /**
     * Runs on the event thread, so the frame does not respond until generation finishes. There is
     * no dialog, so the text areas update at once. On any exception the stack trace is printed. If
     * the array has one element, textArea3 is filled before the index error is caught.
     */
    private void button1MouseClicked(MouseEvent e) {
        try {
            String[] result = KeyTool.generateKey(KeyType.RSA1024,language);
            textArea3.setText(result[0]);
            textArea4.setText(result[1]);
            System.out.println(result[1]);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    private void radioButton1MouseClicked(MouseEvent e) {
        language = "java";
        System.out.println("radioButton1MouseClicked="+language);
    }

    /**
     * Like radioButton1's handler, this is wired only to mouse clicks, so keyboard selection
     * leaves language unchanged.
     */
    private void radioButton2MouseClicked(MouseEvent e) {
        language = "other";
        System.out.println("radioButton2MouseClicked="+language);
    }

    private void initComponents() {
        // JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
        label1 = new JLabel();
        radioButton1 = new JRadioButton();
        radioButton2 = new JRadioButton();
        label2 = new JLabel();
        radioButton3 = new JRadioButton();
        button1 = new JButton();
        label3 = new JLabel();
        scrollPane1 = new JScrollPane();
        textArea3 = new JTextArea();
        label4 = new JLabel();
        scrollPane2 = new JScrollPane();
        textArea4 = new JTextArea();

        //======== this ========
        Container contentPane = getContentPane();
        // Eight fill columns and eight rows are declared. Labels use column 3 and controls use
        // column 5, in rows 1 to 4 and row 6.
        contentPane.setLayout(new MigLayout(
            "hidemode 3",
            // columns
            "[fill]" +
            "[fill]" +
            "[fill]" +
            "[fill]" +
            "[fill]" +
            "[fill]" +
            "[fill]" +
            "[fill]",
            // rows
            "[]" +
            "[]" +
            "[]" +
            "[]" +
            "[]" +
            "[]" +
            "[]" +
            "[]"));

        //---- label1 ----
        label1.setText("\u79d8\u94a5\u683c\u5f0f");
        contentPane.add(label1, "cell 3 1");

        //---- radioButton1 ----
        radioButton1.setText("PKCS8");
        radioButton1.setSelected(true);
        radioButton1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                radioButton1MouseClicked(e);
            }
        });
        contentPane.add(radioButton1, "cell 5 1");

        //---- radioButton2 ----
        radioButton2.setText("PKCS1");
        radioButton2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                radioButton2MouseClicked(e);
            }
        });
        // Both format buttons share cell 5 1, so they sit side by side in that cell.
        contentPane.add(radioButton2, "cell 5 1");

        //---- label2 ----
        label2.setText("\u79d8\u94a5\u957f\u5ea6");
        contentPane.add(label2, "cell 3 2");

        //---- radioButton3 ----
        radioButton3.setText("1024");
        // Unlike the panel, this button is enabled and belongs to no group, so a click can toggle
        // it off. generateKey still receives RSA1024 either way.
        radioButton3.setSelected(true);
        contentPane.add(radioButton3, "cell 5 2");

        //---- button1 ----
        button1.setText("\u751f\u6210\u79d8\u94a5");
        button1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                button1MouseClicked(e);
            }
        });
        // width 50::100 lets the button shrink to 50 and grow no wider than 100, where the panel
        // version fixes it at 100.
        contentPane.add(button1, "cell 5 3,width 50::100");

        //---- label3 ----
        label3.setText("\u79c1\u94a5");
        contentPane.add(label3, "cell 3 4");

        //======== scrollPane1 ========
        {
            scrollPane1.setViewportView(textArea3);
        }
        contentPane.add(scrollPane1, "cell 5 4,width 500::500,height 200::200");

        //---- label4 ----
        label4.setText("\u516c\u94a5");
        // Placed at row 6, so row 5 stays empty between the private and public key areas.
        contentPane.add(label4, "cell 3 6");

        //======== scrollPane2 ========
        {
            scrollPane2.setViewportView(textArea4);
        }
        contentPane.add(scrollPane2, "cell 5 6,width 500::500,height 200::200");
        // pack sizes the frame to its preferred layout before it is centred. A frame built with no
        // owner is centred on the screen. Main's later setSize(800, 680) changes the size but
        // keeps the top-left corner set here.
        pack();
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(radioButton1);
        buttonGroup1.add(radioButton2);
        // JFormDesigner - End of component initialization  //GEN-END:initComponents
    }

    // JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
    private JLabel label1;
    private JRadioButton radioButton1;
    private JRadioButton radioButton2;
    private JLabel label2;
    private JRadioButton radioButton3;
    private JButton button1;
    private JLabel label3;
    private JScrollPane scrollPane1;
    /**
     * Receives result[0] in button1MouseClicked; textArea4 receives result[1].
     */
    private JTextArea textArea3;
    private JLabel label4;
    private JScrollPane scrollPane2;
    private JTextArea textArea4;
    // JFormDesigner - End of variables declaration  //GEN-END:variables
}
