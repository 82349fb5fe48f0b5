/*
 * Names the three columns of the PAPER_COMPANY table, the id, company name and active flag, as
 * constants with their SQL type text.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "PAPER_COMPANY")
public interface T__PaperCompany {

    /**
     * ID is a primary key without identity generation, so every insert must supply it, and a
     * duplicate is rejected.
     */
    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";
    @DataType(type = "VARCHAR(100)")
    public static final String COMPANY_NAME = "COMPANY_NAME";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
