/*
 * Lays out a panel of buttons, labels and text areas in a three-column MigLayout grid. The
 * constructor calls initComponents, which creates every component, then sets the border and
 * layout, then adds each component to its cell. No listener is attached to any of the three
 * buttons, so the panel only arranges components and does nothing when they are clicked. Its
 * fields are assigned only in initComponents and are not read anywhere else in this class.
 */
package com.torreren;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

public class ConvertJpanel extends JPanel {
    public ConvertJpanel() {
        initComponents();
    }

    /**
     * Every component is created before the border and layout are set, because add needs an
     * existing component and a layout that can parse the cell constraints.
     */
    private void initComponents() {
        // JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
        button1 = new JButton();
        scrollPane1 = new JScrollPane();
        textArea1 = new JTextArea();
        button2 = new JButton();
        scrollPane2 = new JScrollPane();
        textArea2 = new JTextArea();
        button3 = new JButton();
        textArea3 = new JTextArea();
        label1 = new JLabel();
        scrollPane3 = new JScrollPane();
        textArea5 = new JTextArea();
        textArea4 = new JTextArea();
        label2 = new JLabel();
        scrollPane4 = new JScrollPane();
        textArea6 = new JTextArea();

        //======== this ========
        setBorder(new CompoundBorder(
            new TitledBorder(new EmptyBorder(0, 0, 0, 0),
                "JFormDesigner Evaluation", TitledBorder.CENTER,
                TitledBorder.BOTTOM, new Font("Dialog", Font.BOLD, 12),
                Color.red), getBorder())); addPropertyChangeListener(new PropertyChangeListener(){
            public void propertyChange(PropertyChangeEvent e){
                // The listener is registered only after the titled border is set, so that border
                // stays. Any later setBorder call on this panel fires a "border" property change,
                // and this listener then throws, so the border cannot be replaced.
                if("border".equals(e.getPropertyName()))throw new RuntimeException();}});
        // hidemode 3 means hidden components take no space. There are three fill columns and seven
        // rows; row 0 and row 5 stay empty, and column 0 holds something only in rows 4 and 6.
        setLayout(new MigLayout(
            "hidemode 3",
            // columns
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
            "[]"));

        //---- button1 ----
        button1.setText("\u6253\u5f00\u516c\u94a5\u8def\u5f84");
        // Cells are given as column then row, so buttons go in column 1 and their text areas in
        // column 2 of the same row.
        add(button1, "cell 1 1");

        //======== scrollPane1 ========
        {
            scrollPane1.setViewportView(textArea1);
        }
        // width 500::500 sets the minimum and maximum to 500, and height 100::100 does the same
        // for height. The scroll pane therefore stays 500 by 100 however much text it holds, and
        // scroll bars appear instead of the area growing.
        add(scrollPane1, "cell 2 1,width 500::500,height 100::100");

        //---- button2 ----
        button2.setText("\u6253\u5f00\u79c1\u94a5\u8def\u5f84");
        add(button2, "cell 1 2");

        //======== scrollPane2 ========
        {
            scrollPane2.setViewportView(textArea2);
        }
        add(scrollPane2, "cell 2 2,width 500::500,height 100::100");

        //---- button3 ----
        button3.setText("JAVA->\u975eJAVA");
        // This button sits under the text areas in column 2 and is at most 100 wide; with no
        // listener attached, clicking it has no effect.
        add(button3, "cell 2 3,width 100::100");
        // Added without a scroll pane, so this area grows with its text and widens column 0.
        add(textArea3, "cell 0 4");

        //---- label1 ----
        label1.setText("text");
        add(label1, "cell 1 4");

        //======== scrollPane3 ========
        {
            // textArea5, not textArea4, is the one wrapped here; textArea4 is added bare in column
            // 0 of row 6.
            scrollPane3.setViewportView(textArea5);
        }
        // Only the height is fixed here; the width comes from the fill column, which the 500-wide
        // scroll panes above set.
        add(scrollPane3, "cell 2 4,height 100::100");
        add(textArea4, "cell 0 6");

        //---- label2 ----
        label2.setText("text");
        add(label2, "cell 1 6");

        //======== scrollPane4 ========
        {
            scrollPane4.setViewportView(textArea6);
        }
        add(scrollPane4, "cell 2 6,height 100::100");
        // JFormDesigner - End of component initialization  //GEN-END:initComponents
    }

    // JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
    private JButton button1;
    private JScrollPane scrollPane1;
    private JTextArea textArea1;
    private JButton button2;
    private JScrollPane scrollPane2;
    private JTextArea textArea2;
    private JButton button3;
    private JTextArea textArea3;
    private JLabel label1;
    private JScrollPane scrollPane3;
    /**
     * textArea5 is the scrolled area in row 4 and textArea4 the bare one in row 6, so the number
     * in a name does not give its position.
     */
    private JTextArea textArea5;
    private JTextArea textArea4;
    private JLabel label2;
    private JScrollPane scrollPane4;
    private JTextArea textArea6;
    // JFormDesigner - End of variables declaration  //GEN-END:variables
}
