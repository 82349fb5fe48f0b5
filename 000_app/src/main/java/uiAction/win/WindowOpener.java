package uiAction.win;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Opens a frame on the desktop pane that holds the parent frame, centred over the parent. ESCAPE
 * closes it, and the parent is selected again when it closes.
 */
public class WindowOpener {

    JInternalFrame parent;

    public WindowOpener(JInternalFrame parent) {
        this.parent = parent;
    }

    /**
     * A new item window over its entry screen: one layer above it, so it stays in front while the
     * entry screen takes the focus back.
     */
    public void Open(JInternalFrame child) {
        show(child, JLayeredPane.getLayer(parent) + 1);
    }

    /**
     * A window that works on the parent's data, or a drill-down from it, in the parent's layer.
     */
    public void OpenDown(JInternalFrame child) {
        show(child, JLayeredPane.getLayer(parent));
    }

    private void show(JInternalFrame child, int layer) {
        JDesktopPane desktop = parent.getDesktopPane() != null ? parent.getDesktopPane()
                : (JDesktopPane) SwingUtilities.getAncestorOfClass(JDesktopPane.class, parent);
        child.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameClosed(InternalFrameEvent e) {
                if (parent.isShowing()) {
                    select(parent);
                }
            }
        });
        open(desktop, child, layer);
        child.setLocation(Math.max(0, parent.getX() + (parent.getWidth() - child.getWidth()) / 2),
                Math.max(0, parent.getY() + (parent.getHeight() - child.getHeight()) / 2));
    }

    /**
     * Shows a frame on the desktop at the given layer, centred, selected, with ESCAPE to close.
     */
    public static void open(JDesktopPane desktop, JInternalFrame child, int layer) {
        child.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "closeFrame");
        child.getRootPane().getActionMap().put("closeFrame", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                child.doDefaultCloseAction();
            }
        });
        desktop.add(child, Integer.valueOf(layer));
        child.setLocation(Math.max(0, (desktop.getWidth() - child.getWidth()) / 2),
                Math.max(0, (desktop.getHeight() - child.getHeight()) / 2));
        child.setVisible(true);
        select(child);
    }

    static void select(JInternalFrame frame) {
        frame.moveToFront();
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException ex) {
            // the frame refuses the selection; it stays as it is
        }
    }
}
