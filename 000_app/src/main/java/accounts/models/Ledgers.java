/*
 * Holds one ledger row for reading. Result finds each setter by its @Column name, matches that
 * name to a result column label ignoring case, and calls the setter once per row. The getters
 * carry no annotation, so they take no part in the mapping.
 */
package accounts.models;

import app.db.schema.Column;

/**
 * A party or account ledger as VIEW_LEDGER_MASTER shows it. Text fields default to "".
 */
public class Ledgers {

    /**
     * Callers see these starting values for any column the query lacks or returns as NULL, because
     * Result then skips the setter. For the same reason a ledger that is not found keeps id 0.
     */
    private long id = 0;
    private String ledgerName = "";
    private String address = "";
    private String phoneNo = "";
    private String city = "";
    private String state = "";
    private String gstn = "";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getAddress() {
        return address;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Column(name = "PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCity() {
        return city;
    }

    @Column(name = "CITY")
    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    @Column(name = "STATE")
    public void setState(String state) {
        this.state = state;
    }

    public String getGstn() {
        return gstn;
    }

    @Column(name = "GSTN")
    public void setGstn(String gstn) {
        this.gstn = gstn;
    }
}
