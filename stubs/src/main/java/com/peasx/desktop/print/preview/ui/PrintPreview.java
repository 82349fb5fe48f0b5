package com.peasx.desktop.print.preview.ui;

import com.peasx.desktop.print.db.PrintFormat;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.print.PrinterException;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Stand-in for the report renderer's print preview: shows the document's values and item lines as
 * text, with a button that prints that text.
 */
public class PrintPreview extends JInternalFrame {

    public PrintPreview(String docType, String template, Map params, boolean withItems) {
        super(docType + " (" + template + ")", true, true, true);
        JTextArea text = new JTextArea(String.join("\n", PrintFormat.documentLines(docType, params)));
        text.setEditable(false);
        text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 13));
        JButton print = new JButton("Print");
        print.addActionListener(e -> {
            try {
                text.print();
            } catch (PrinterException ex) {
                System.out.println("PrintPreview: " + ex.getMessage());
            }
        });
        add(new JScrollPane(text), BorderLayout.CENTER);
        add(print, BorderLayout.SOUTH);
        setPreferredSize(new Dimension(600, 600));
        pack();
    }
}
