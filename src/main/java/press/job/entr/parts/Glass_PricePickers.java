package press.job.entr.parts;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

/**
 * The price search opened by typing in an entry frame's item search field.
 */
public class Glass_PricePickers extends PricePicker {

    public Glass_PricePickers(JTextField field, JInternalFrame frame) {
        super(frame);
        attachTo(field);
    }

    public void setAction(OnPricePicked picked) {
        setActions(picked);
    }
}
