/*
 * Edits the sizes. SaveSize inserts, updates and deletes them, and read() fills a size from the
 * name and the two decimal dimensions. changed() reruns SizeLoader.loadSizes() so the size lists
 * kept elsewhere are rebuilt.
 */
package px.press.conf.size;

import java.util.List;

import javax.swing.JTextField;

import lornefen.size.SaveSize;

import px.press.conf.SetupFrame;
import px.press.db.conf.sizes.SizeLoader;
import px.press.db.models.Size;

import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * The job and print sizes, in inches (SaveSize stores every size as INCH).
 */
public class Size_Setup extends SetupFrame<Size> {

    final JTextField name = field("Size name", new TextField().text());
    final JTextField formal = field("Formal name", new TextField().text());
    final JTextField width = field("Width (inch)", new TextField().decimal());
    final JTextField breadth = field("Breadth (inch)", new TextField().decimal());

    public Size_Setup() {
        // UNIT has no field here; the column shows the unit the stored size carries.
        super("Sizes", "SIZE", "FORMAL NAME", "WIDTH", "BREADTH", "UNIT");
        SaveSize saver = new SaveSize();
        savers(saver::insertSize, saver::updateSize, s -> saver.DelSize(s.getId()));
        finish();
    }

    @Override
    protected List<Size> load() {
        return new SizeLoader().loadAllSizes();
    }

    @Override
    protected Object[] row(Size s) {
        return new Object[]{s.getSizeName(), s.getFormalName(), s.getWidth(), s.getBreadth(), s.getUnit()};
    }

    @Override
    protected Size blank() {
        return new Size();
    }

    @Override
    protected void fill(Size s) {
        name.setText(s.getSizeName());
        formal.setText(s.getFormalName());
        width.setText(num(s.getWidth()));
        breadth.setText(num(s.getBreadth()));
    }

    @Override
    protected String read(Size s) {
        // Trimming first makes a name of spaces count as empty.
        String text = name.getText().trim();
        if (text.isEmpty()) {
            return "Give the size name.";
        }
        // the name is checked against every size, deactivated ones too
        if (editing == null && new SaveSize().sizeAlreadyExists(text)) {
            return "A size of this name exists.";
        }
        s.setSizeName(text);
        s.setFormalName(formal.getText().trim());
        // Width and breadth are read from the decimal fields as inches.
        s.setWidth(TFieldValue.getDouble(width));
        s.setBreadth(TFieldValue.getDouble(breadth));
        return null;
    }


    /**
     * AppStatics.SIZE_LIST and the RxSizes subscribers get the new list.
     */
    @Override
    protected void changed() {
        SizeLoader.loadSizes();
    }
}
