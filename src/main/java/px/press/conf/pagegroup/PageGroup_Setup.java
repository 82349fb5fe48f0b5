package px.press.conf.pagegroup;

import app.utils.xtra.KeyValue;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import px.press.conf.SetupFrame;
import px.press.conf.size.util.CBoxSize_Loader;
import px.press.db.conf.pagegroup.PageGroup_Save;
import px.press.db.conf.pagegroup.PageGrouping;
import px.press.db.conf.pagegroup.PageGroupsLoader;
import px.press.db.models.PageGroups;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * How many pages of a job size one print sheet holds. The job and print size pair is the key, as
 * PageGroup_Save has it: saving a pair that exists updates it, so an edit changes only the count.
 */
public class PageGroup_Setup extends SetupFrame<PageGroups> {

    final JComboBox<KeyValue> jobSize = field("Job size", combo());
    final JComboBox<KeyValue> printSize = field("Print size", combo());
    final JTextField pageGroup = field("Pages per print sheet", new TextField().integerOnly());

    public PageGroup_Setup() {
        super("Page groups", "JOB SIZE", "PRINT SIZE", "PAGE GROUP");
        sizes();
        followSizes(this::sizes);
        // a pair that exists is updated, whether the row is new or edited
        PageGroup_Save saver = new PageGroup_Save();
        savers(saver::save, saver::save, g -> saver.delete(g.getId()));
        finish();
    }

    void sizes() {
        for (JComboBox<KeyValue> box : List.of(jobSize, printSize)) {
            long selected = id(box);
            new CBoxSize_Loader(box).loadPrimarySizes();
            select(box, selected);
        }
    }

    @Override
    protected List<PageGroups> load() {
        return new PageGroupsLoader().getAll();
    }

    @Override
    protected Object[] row(PageGroups g) {
        return new Object[]{g.getJobSizeName(), g.getPrintSizeName(), g.getPageGroup()};
    }

    @Override
    protected PageGroups blank() {
        return new PageGroups();
    }

    @Override
    protected void fill(PageGroups g) {
        select(jobSize, g.getJobSizeId());
        select(printSize, g.getPrintSizeId());
        jobSize.setEnabled(g.getId() == 0);
        printSize.setEnabled(g.getId() == 0);
        pageGroup.setText(num(g.getPageGroup()));
    }

    @Override
    protected String read(PageGroups g) {
        if (TFieldValue.getInt(pageGroup) == 0 || id(jobSize) == 0 || id(printSize) == 0) {
            return "Give both sizes and the pages per print sheet.";
        }
        g.setJobSizeId(id(jobSize));
        g.setJobSizeName(jobSize.getSelectedItem().toString());
        g.setPrintSizeId(id(printSize));
        g.setPrintSizeName(printSize.getSelectedItem().toString());
        g.setPageGroup(TFieldValue.getInt(pageGroup));
        return null;
    }


    /**
     * The job windows read page groups from AppStatics.PAGE_GROUP.
     */
    @Override
    protected void changed() {
        PageGrouping.loadAll();
    }
}
