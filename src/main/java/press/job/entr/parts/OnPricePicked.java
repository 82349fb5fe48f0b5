package press.job.entr.parts;

import px.press.db.models.ProcessPricing;

/**
 * Receives the process price picked in a PricePicker.
 */
@FunctionalInterface
public interface OnPricePicked {

    void loadPrice(ProcessPricing pricing);
}
