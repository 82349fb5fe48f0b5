/*
 * Declares the PROCESS_PRICING table in the same annotated-constant form, with one column per
 * constant, holding make-ready and unit price pairs and their minimums.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "PROCESS_PRICING")
public interface T__ProcessPricing {

    @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    final String ID = "ID";
    @DataType(type = "BIGINT")
    final String P_ID = "P_ID";
    @DataType(type = "VARCHAR(100)")
    final String PROCESS_NAME = "PROCESS_NAME";
    @DataType(type = "VARCHAR(100)")
    final String DISPLAY_NAME = "DISPLAY_NAME";
    @DataType(type = "BIGINT")
    final String SIZE_ID = "SIZE_ID";
    @DataType(type = "VARCHAR(100)")
    final String SIZE_NAME = "SIZE_NAME";
    @DataType(type = "INTEGER")
    final String MAKE_READY_VALUE = "MAKE_READY_VALUE";
    /**
     * DECIMAL(30, 2) keeps two digits after the point and up to 28 before it; the other price
     * columns below use the same type.
     */
    @DataType(type = "DECIMAL(30, 2)")
    final String MAKE_READY_PRICE = "MAKE_READY_PRICE";
    @DataType(type = "DECIMAL(30, 2)")
    final String MAKE_READY_MINIMUM_PRICE = "MAKE_READY_MINIMUM_PRICE";
    @DataType(type = "INTEGER")
    final String UNIT_VALUE = "UNIT_VALUE";
    @DataType(type = "DECIMAL(30, 2)")
    final String PRICE = "PRICE";
    @DataType(type = "DECIMAL(30, 2)")
    final String MINIMUM_PRICE = "MINIMUM_PRICE";
    /**
     * A row inserted without IS_ACTIVE gets 'Y'.
     */
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    final String IS_ACTIVE = "IS_ACTIVE";

}
