/*
 * Holds one tax summary row and derives its taxable value and tax amounts from the item total,
 * discount percentage and rates. setCalculateTax must run after those inputs are set: it stores
 * the taxable value first, then reads it back to compute each tax through getCalculateTax and
 * getCalculateCess. The amounts are stored rounded to two decimals, and everything else is plain
 * getters and setters.
 */
package px.press.db.models;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class JobTaxSummary {
    public static final String TABLE_NAME = "JOB_TAX_SUMMARY";
    public static final String VIEW_NAME = "VIEW_INV_VOUCHER_TAX_SUMMARY";

    private long id = 0;
    private String vchType = "";
    private long masterId = 0;
    private String taxIO = "";
    private double itemTotal = 0;
    private double discPercentage = 0;
    private double taxableValue = 0;
    private String taxType = "";
    private long statutoryId = 0;
    private long statutoryLedgerId = 0;
    private double vatRate = 0;
    private double itaxRate = 0;
    private double staxRate = 0;
    private double ctaxRate = 0;
    private double cessRate = 0;
    private double vatAmount = 0;
    private double itaxAmount = 0;
    private double staxAmount = 0;
    private double ctaxAmount = 0;
    private double cessAmount = 0;
    private double totalTax = 0;
    /**
     * Defaults to YES, unlike JobMaster, which uses Y.
     */
    private String isActive = "YES";

    /**
     * Method for Calculate Tax based on Item Tax
     */
    public void setCalculateTax(){

        // DecimalFormat with pattern 0.00 rounds each amount to two decimals, using half-even
        // rounding by default.
        DecimalFormat df = new DecimalFormat("0.00");

        BigDecimal ONE_HUNDRED = new BigDecimal(100);
        // new BigDecimal(double) keeps the exact binary value of the double, so 0.1 enters as a
        // long expansion; the arithmetic stays exact until formatting.
        BigDecimal itemTotal = new BigDecimal(this.getItemTotal());
        BigDecimal discPercentage = new BigDecimal(this.getDiscPercentage());

        // Taxable value is itemTotal minus itemTotal times disc/100. Dividing by 100 always
        // terminates, so divide without a scale cannot throw. Example: 1000 at 10 percent gives
        // 1000 - 100 = 900.
        BigDecimal taxable = itemTotal.subtract(itemTotal.multiply(discPercentage.divide(ONE_HUNDRED)));
        // Stored before the tax lines, because each of them reads it back through
        // getTaxableValue().
        setTaxableValue(taxable.doubleValue());

        BigDecimal vat = getCalculateTax(new BigDecimal(getVatRate()), new BigDecimal(getTaxableValue()));
        BigDecimal itax = getCalculateTax(new BigDecimal(getItaxRate()), new BigDecimal(getTaxableValue()));
        BigDecimal stax = getCalculateTax(new BigDecimal(getStaxRate()), new BigDecimal(getTaxableValue()));
        BigDecimal ctax = getCalculateTax(new BigDecimal(getCtaxRate()), new BigDecimal(getTaxableValue()));
        // Cess is based on the integrated rate: with taxable 900, itax rate 18 and cess rate 5, it
        // is 5 percent of 162, which is 8.1.
        BigDecimal cess = getCalculateCess(new BigDecimal(getItaxRate()), new BigDecimal(getCessRate()), new BigDecimal(getTaxableValue()));

        // Only VAT, integrated tax and cess are summed; stax and ctax are computed and stored
        // separately. Continuing with a VAT rate of 0, the total is 0 + 162 + 8.1 = 170.1.
        BigDecimal total = vat.add(itax).add(cess);

        // Each amount goes through the formatted string and back to Double, so stored amounts
        // carry at most two decimals while taxableValue keeps full precision.
        setVatAmount(new Double(df.format(vat)));
        setItaxAmount(new Double(df.format(itax)));
        setStaxAmount(new Double(df.format(stax)));
        setCtaxAmount(new Double(df.format(ctax)));
        setCessAmount(new Double(df.format(cess)));

        // Rounded from the unrounded sum, so it can differ by 0.01 from adding the three rounded
        // amounts.
        setTotalTax(new Double(df.format(total)));

        System.out.println("CALCULATED TAX : "+getTotalTax());
    }

    /**
     * Returns rate times value divided by 100, or zero when the rate is 0; for example, 18 on 900
     * gives 162.
     */
    public BigDecimal getCalculateTax(BigDecimal rate, BigDecimal value){
        BigDecimal zero = new BigDecimal(0);
        BigDecimal ONE_HUNDRED = new BigDecimal(100);

        return rate.doubleValue() == 0 ? zero :  rate.multiply(value.divide(ONE_HUNDRED));
    }

    /**
     * Works in two steps: first taxRate percent of the taxable value, then cessRate percent of
     * that tax.
     */
    public BigDecimal getCalculateCess(BigDecimal taxRate, BigDecimal cessRate, BigDecimal TaxableValue){
        BigDecimal cess = new BigDecimal(0);
        BigDecimal ONE_HUNDRED = new BigDecimal(100);

        // A zero cess rate returns zero before any tax is computed; a zero tax rate with a nonzero
        // cess rate also gives zero, through the multiplication.
        if(cessRate.doubleValue() == 0 )
            return new BigDecimal(0);

        BigDecimal tax = taxRate.multiply(TaxableValue.divide(ONE_HUNDRED));
        cess = cessRate.multiply(tax.divide(ONE_HUNDRED));

        return cess;
    }

    public long getId() {
        return id;
    }

    public String getVchType() {
        return vchType;
    }

    public long getMasterId() {
        return masterId;
    }

    public String getTaxIO() {
        return taxIO;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    public double getDiscPercentage() {
        return discPercentage;
    }

    public double getTaxableValue() {
        return taxableValue;
    }

    public String getTaxType() {
        return taxType;
    }

    public long getStatutoryId() {
        return statutoryId;
    }

    public long getStatutoryLedgerId() {
        return statutoryLedgerId;
    }

    public double getVatRate() {
        return vatRate;
    }

    public double getItaxRate() {
        return itaxRate;
    }

    public double getStaxRate() {
        return staxRate;
    }

    public double getCtaxRate() {
        return ctaxRate;
    }

    public double getCessRate() {
        return cessRate;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public double getItaxAmount() {
        return itaxAmount;
    }

    public double getStaxAmount() {
        return staxAmount;
    }

    public double getCtaxAmount() {
        return ctaxAmount;
    }

    public double getCessAmount() {
        return cessAmount;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setTaxIO(String taxIO) {
        this.taxIO = taxIO;
    }

    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public void setDiscPercentage(double discPercentage) {
        this.discPercentage = discPercentage;
    }

    public void setTaxableValue(double taxableValue) {
        this.taxableValue = taxableValue;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setStatutoryId(long statutoryId) {
        this.statutoryId = statutoryId;
    }

    public void setStatutoryLedgerId(long statutoryLedgerId) {
        this.statutoryLedgerId = statutoryLedgerId;
    }

    public void setVatRate(double vatRate) {
        this.vatRate = vatRate;
    }

    public void setItaxRate(double itaxRate) {
        this.itaxRate = itaxRate;
    }

    public void setStaxRate(double staxRate) {
        this.staxRate = staxRate;
    }

    public void setCtaxRate(double ctaxRate) {
        this.ctaxRate = ctaxRate;
    }

    public void setCessRate(double cessRate) {
        this.cessRate = cessRate;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public void setItaxAmount(double itaxAmount) {
        this.itaxAmount = itaxAmount;
    }

    public void setStaxAmount(double staxAmount) {
        this.staxAmount = staxAmount;
    }

    public void setCtaxAmount(double ctaxAmount) {
        this.ctaxAmount = ctaxAmount;
    }

    public void setCessAmount(double cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
