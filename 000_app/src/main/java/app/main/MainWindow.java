package app.main;

import java.awt.Dimension;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * The program's one window: its desktop pane holds every screen, opened from the menus.
 */
public class MainWindow extends JFrame {

    final JDesktopPane desktop = new JDesktopPane();
    final JMenu entry = new JMenu("Entry");
    final JMenu reports = new JMenu("Reports");
    final JMenu setup = new JMenu("Setup");

    public MainWindow() {
        super("Press Jobs");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JMenuBar bar = new JMenuBar();
        bar.add(entry);
        bar.add(reports);
        bar.add(setup);
        setJMenuBar(bar);
        setContentPane(desktop);
        setPreferredSize(new Dimension(1280, 800));
        pack();
        setLocationRelativeTo(null);
    }
}
