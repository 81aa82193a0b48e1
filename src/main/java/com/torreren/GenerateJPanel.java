/*
 * Generates an RSA key pair when button1 is clicked and shows the two returned strings in two
 * scrolled text areas. Two grouped radio buttons set the language field to "java" or "other", and
 * that field is passed to KeyTool.generateKey with KeyType.RSA1024. The field is the only state
 * shared between the radio handlers and the button handler, so the format last chosen applies to
 * the next click. The key-length button is disabled, so the length is always the one passed in
 * code.
 */
package com.torreren;

import com.torreren.utils.KeyTool;
import com.torreren.utils.KeyType;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class GenerateJPanel extends JPanel {
    /**
     * Starts as "java" to match radioButton1, which is preselected. If these two disagreed, the
     * first generation would use a format the selected button does not show.
     */
    private String language = "java";
    public GenerateJPanel() {
        initComponents();
    }
    /**
     * Runs on the event thread, so the window does not respond until generateKey returns. The
     * modal dialog is shown before the text areas are filled, so the keys appear only after it is
     * closed. If generateKey throws, no dialog appears and both areas keep their old text. If the
     * array has a single element, textArea1 is set before the index error is caught and printed.
     */
    private void button1MouseClicked(MouseEvent e) {
        try {
            String[] result = KeyTool.generateKey(KeyType.RSA1024,language);
            JOptionPane.showMessageDialog(button1,"已生成,请复制","提示",JOptionPane.INFORMATION_MESSAGE);
            textArea1.setText(result[0]);
           textArea2.setText(result[1]);
            System.out.println(result[1]);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Called only from a mouse-click listener, so selecting this button by keyboard does not
     * change language.
     */
    private void radioButton1MouseClicked(MouseEvent e) {
        language = "java";
        System.out.println("radioButton1MouseClicked="+language);
    }

    /**
     * Sets the language to "other", for which the private key comes as PKCS#1.
     */
    private void radioButton2MouseClicked(MouseEvent e) {
        language = "other";
        System.out.println("radioButton2MouseClicked="+language);
    }

    /**
     * Builds the components, then the border and layout, then places them. The button group is
     * built last, after both radio buttons exist.
     */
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
        textArea1 = new JTextArea();
        label4 = new JLabel();
        scrollPane2 = new JScrollPane();
        textArea2 = new JTextArea();

        //======== this ========
        setBorder(new CompoundBorder(
            new TitledBorder(new EmptyBorder(0, 0, 0, 0),
                "JFormDesigner Evaluation", TitledBorder.CENTER,
                TitledBorder.BOTTOM, new Font("Dialog", Font.BOLD, 12),
                Color.red), getBorder())); addPropertyChangeListener(new PropertyChangeListener(){
            public void propertyChange(PropertyChangeEvent e){
                // Registered after the evaluation border is set, so that border stays. Any later
                // setBorder on this panel fires a "border" change and throws here.
                if("border".equals(e.getPropertyName()))throw new RuntimeException();}});
        // Five fill columns and six rows are declared, but components use only columns 0 and 1 and
        // rows 1 to 5.
        setLayout(new MigLayout(
            "hidemode 3",
            // columns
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
            "[]"));

        //---- label1 ----
        label1.setText("\u79d8\u94a5\u683c\u5f0f");
        add(label1, "cell 0 1");

        //---- radioButton1 ----
        radioButton1.setText("PKCS8");
        // Preselected so the UI agrees with the initial language value of "java".
        radioButton1.setSelected(true);
        radioButton1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                radioButton1MouseClicked(e);
            }
        });
        add(radioButton1, "cell 1 1");

        //---- radioButton2 ----
        radioButton2.setText("PKCS1");
        radioButton2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                radioButton2MouseClicked(e);
            }
        });
        // Both format buttons share cell 1 1, so MigLayout places them side by side in that one
        // cell.
        add(radioButton2, "cell 1 1");

        //---- label2 ----
        label2.setText("\u79d8\u94a5\u957f\u5ea6");
        add(label2, "cell 0 2");

        //---- radioButton3 ----
        radioButton3.setText("1024");
        // Disabled and preselected, so the length cannot be changed here; generateKey always
        // receives KeyType.RSA1024 whatever this button shows.
        radioButton3.setEnabled(false);
        radioButton3.setSelected(true);
        add(radioButton3, "cell 1 2");

        //---- button1 ----
        button1.setText("\u751f\u6210\u79d8\u94a5");
        button1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                button1MouseClicked(e);
            }
        });
        add(button1, "cell 1 3,width 100::100");

        //---- label3 ----
        label3.setText("\u79c1\u94a5");
        add(label3, "cell 0 4");

        //======== scrollPane1 ========
        {
            scrollPane1.setViewportView(textArea1);
        }
        // Fixed at 500 by 200 through equal minimum and maximum sizes; longer key text scrolls
        // rather than resizing the panel.
        add(scrollPane1, "cell 1 4,width 500::500,height 200::200");

        //---- label4 ----
        label4.setText("\u516c\u94a5");
        add(label4, "cell 0 5");

        //======== scrollPane2 ========
        {
            scrollPane2.setViewportView(textArea2);
        }
        add(scrollPane2, "cell 1 5,width 500::500,height 200::200");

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
     * Receives result[0] from generateKey; textArea2 receives result[1].
     */
    private JTextArea textArea1;
    private JLabel label4;
    private JScrollPane scrollPane2;
    private JTextArea textArea2;
    // JFormDesigner - End of variables declaration  //GEN-END:variables
}
