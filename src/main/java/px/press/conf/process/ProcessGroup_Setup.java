/*
 * Edits the process groups that sit under a primary group, through the SetupFrame hooks overridden
 * here. The constructor fills the Primary group combo once from the VIEW_PROCESS_GROUP rows with
 * P_ID 0. It fills the Window combo from WINDOWS, then gives the frame the insert, update and
 * delete calls of ProcessGroups_Save before finish(). load() feeds the table, row() turns a group
 * into cells in the order of the six titles passed to super, and blank() seeds a new group. fill()
 * copies a group into the fields; read() copies them back, returning a message when it refuses and
 * null when the group is filled.
 */
package px.press.conf.process;

import app.db.query.DbObject;
import app.utils.xtra.KeyValue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import lornefen.press.conf.process.ProcessGroups_Save;
import lornefen.process_group.ProcessGroupLoader;

import px.press.conf.SetupFrame;
import px.press.db.models.ProcessGroup;

import uistyle.tf.TextField;

/**
 * The process groups that prices belong to, under a primary group (PRINTING, PAPER, ...). The
 * window is the entry window a picked price opens, the quantity policy where its quantity comes
 * from.
 */
public class ProcessGroup_Setup extends SetupFrame<ProcessGroup> {

    /**
     * Each label's stored window number is its position plus one, as the constructor keys them, so
     * "4 AREA" is window 4; moving or inserting an entry changes which label a stored WIN shows.
     */
    static final String[] WINDOWS = {"1 PROCESS", "2 PROCESS WITHOUT SIZE", "3 PRINTING BY IMPRESSIONS", "4 AREA",
        "5 PLATES", "6 PAPER", "7 PRINTING WITH PAPER", "8 BINDING"};

    final JTextField name = field("Group name", new TextField().text());
    final JComboBox<KeyValue> parent = field("Primary group", combo());
    final JTextField unit = field("Unit", new TextField().text());
    final JComboBox<KeyValue> win = field("Window", combo());
    final JComboBox<String> qntyPolicy = field("Quantity policy", combo("QNTY", "PAGE", "USER INPUT"));
    final JComboBox<String> sizePolicy = field("Size policy", combo("NONE", "FIXED"));
    final JTextField diffSize = field("Different sizes", yesNo());
    final JTextField trackStatus = field("Track status", yesNo());
    final JTextField trackInventory = field("Track inventory", yesNo());

    public ProcessGroup_Setup() {
        super("Process groups", "GROUP", "PRIMARY GROUP", "UNIT", "WINDOW", "QNTY POLICY", "SIZE POLICY");
        // Only this constructor adds primary groups, so one created while the frame is open is not
        // offered until the frame is built again.
        for (ProcessGroup g : new DbObject<>(ProcessGroup.class)
                .setQuery("SELECT * FROM VIEW_PROCESS_GROUP WHERE P_ID = 0 ORDER BY GROUP_NAME").getAll()) {
            parent.addItem(new KeyValue(g.getId(), g.getGroupName()));
        }
        for (int i = 0; i < WINDOWS.length; i++) {
            win.addItem(new KeyValue(i + 1, WINDOWS[i]));
        }
        ProcessGroups_Save saver = new ProcessGroups_Save();
        savers(saver::Insert, saver::Update, g -> saver.Delete(g.getId()));
        finish();
    }

    /**
     * The groups under a primary group, each read in full for its window and policies.
     */
    @Override
    protected List<ProcessGroup> load() {
        ProcessGroupLoader loader = new ProcessGroupLoader();
        List<ProcessGroup> list = new ArrayList<>();
        // getMinList gives the listing, and each group is then read again by its id; the parent
        // name is copied over from the listed entry, so the PRIMARY GROUP column shows it whatever
        // getBy_Id fills in.
        for (ProcessGroup listed : loader.getMinList()) {
            ProcessGroup g = loader.getBy_Id(listed.getId());
            g.setParentName(listed.getParentName());
            list.add(g);
        }
        return list;
    }

    @Override
    protected Object[] row(ProcessGroup g) {
        return new Object[]{g.getGroupName(), g.getParentName(), g.getUnit(), g.getWin(), g.getQntyPolicy(),
            g.getSizePolicy()};
    }

    @Override
    protected ProcessGroup blank() {
        ProcessGroup g = new ProcessGroup();
        // The defaults are the first entries of the two policy combos, so a new group starts on
        // the same choices the combos list first.
        g.setQntyPolicy("QNTY");
        g.setSizePolicy("NONE");
        g.setDiffSize("NO");
        return g;
    }

    @Override
    protected void fill(ProcessGroup g) {
        name.setText(g.getGroupName());
        select(parent, g.getP_id());
        unit.setText(g.getUnit());
        select(win, g.getWin());
        qntyPolicy.setSelectedItem(g.getQntyPolicy());
        sizePolicy.setSelectedItem(g.getSizePolicy());
        diffSize.setText(g.getDiffSize());
        trackStatus.setText(g.getTrackStatus());
        trackInventory.setText(g.getTrackInventory());
    }

    @Override
    protected String read(ProcessGroup g) {
        // isBlank also refuses a name of spaces only, so the trimmed name stored below is never
        // empty.
        if (name.getText().isBlank()) {
            return "Give the group name.";
        }
        g.setGroupName(name.getText().trim());
        g.setP_id(id(parent));
        // Every group saved from this screen is marked non-primary, an edited one included.
        g.setIsPrimary("NO");
        g.setUnit(unit.getText().trim());
        // The window keys run from 1 to 8, so narrowing the long key to int loses nothing.
        g.setWin((int) id(win));
        g.setQntyPolicy((String) qntyPolicy.getSelectedItem());
        g.setSizePolicy((String) sizePolicy.getSelectedItem());
        g.setDiffSize(diffSize.getText());
        g.setTrackStatus(trackStatus.getText());
        g.setTrackInventory(trackInventory.getText());
        return null;
    }

}
