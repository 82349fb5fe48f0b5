/*
 * Holds one paper company row made of ID, COMPANY_NAME and IS_ACTIVE. Its table is named by a
 * class-level @Table tag rather than a constant, and a new object starts with id 0 and active flag
 * "Y".
 */
package px.press.db.models;

import app.db.schema.Column;
import app.db.schema.Table;

@Table(tableName = "PAPER_COMPANY")
public class PaperCompany
{
    long id = 0;
    String companyName = "";
    String isActive = "Y";

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "COMPANY_NAME")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public long getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIsActive() {
        return isActive;
    }

}
