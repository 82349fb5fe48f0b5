package press.job.entr.parts;

import conf.Application;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A small entry form over an entry frame: labelled fields in rows (a text field selects its text
 * when it gains focus, so typing replaces it), a message line and a SAVE button, which runs save().
 */
abstract class FormFrame extends JInternalFrame {

    final JPanel form = new JPanel(new GridBagLayout());
    final JLabel message = new JLabel("Press ENTER for next | ESCAPE to close.");
    final JButton btnSave = new JButton("SAVE");
    int rows = 0;

    FormFrame(String title) {
        super(title, false, true);
        setBackground(Application.FRAME_TRANSPARENT);
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JPanel south = new JPanel(new BorderLayout(10, 0));
        south.setBorder(BorderFactory.createEmptyBorder(5, 10, 10, 10));
        south.add(message, BorderLayout.CENTER);
        south.add(btnSave, BorderLayout.EAST);
        add(form, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
        btnSave.addActionListener(e -> save());
    }

    /**
     * Adds a labelled row; returns the component.
     */
    <C extends JComponent> C row(String label, C field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = rows++;
        c.insets = new Insets(3, 3, 3, 3);
        c.anchor = GridBagConstraints.WEST;
        form.add(new JLabel(label), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.ipadx = 220;
        form.add(field, c);
        if (field instanceof JTextField) {
            field.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    ((JTextField) field).selectAll();
                }
            });
        }
        return field;
    }

    abstract void save();
}
