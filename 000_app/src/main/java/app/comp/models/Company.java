/*
 * Holds the company row for reading. CompanyLoader fills it through Result, which calls each
 * @Column setter with the matching column's value, read by the setter's argument type (getLong for
 * long, getString for String).
 */
package app.comp.models;

import app.db.schema.Column;

/**
 * The COMPANY row that the program works for.
 */
public class Company {

    /**
     * When the table is empty, getModel returns a blank Company that keeps these values: id 0,
     * empty texts and an SMS balance of 0.
     */
    private long id = 0;
    private String companyName = "";
    private String state = "";
    private String currentFyear = "";
    private long smsBalance = 0;

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Column(name = "COMPANY_NAME")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getState() {
        return state;
    }

    @Column(name = "STATE")
    public void setState(String state) {
        this.state = state;
    }

    public String getCurrentFyear() {
        return currentFyear;
    }

    @Column(name = "CURRENT_FYEAR")
    public void setCurrentFyear(String currentFyear) {
        this.currentFyear = currentFyear;
    }

    public long getSmsBalance() {
        return smsBalance;
    }

    @Column(name = "SMS_BALANCE")
    public void setSmsBalance(long smsBalance) {
        this.smsBalance = smsBalance;
    }
}
