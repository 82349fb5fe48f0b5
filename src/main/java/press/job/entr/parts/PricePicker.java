/*
 * find() runs a text search over process prices, and row() turns each result into the five table
 * columns. setActions() passes the picked pricing to the caller's callback.
 */
package press.job.entr.parts;

import java.util.List;

import javax.swing.JInternalFrame;

import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.models.ProcessPricing;

/**
 * The process price search (ProcessPricing_Loader) over an entry frame.
 */
public class PricePicker extends GlassPicker<ProcessPricing> {

    public PricePicker(JInternalFrame frame) {
        super(frame, "PROCESS PRICES", "PROCESS", "GROUP", "SIZE", "UNIT", "PRICE");
    }

    @Override
    List<ProcessPricing> find(String text) {
        return new ProcessPricing_Loader().search(text).getList();
    }

    @Override
    Object[] row(ProcessPricing p) {
        // For a price of 12.5 and a unit value of 100, the last column reads "12.50 /100".
        return new Object[]{p.getProcessName(), p.getGroupName(), p.getSizeName(), p.getUnit(),
            String.format("%.2f /%d", p.getPrice(), p.getUnitValue())};
    }

    public void setActions(OnPricePicked picked) {
        onPick = picked::loadPrice;
    }
}
