/*
 * Declares the SIZE table; unlike the other tables here, its ID type string also makes the column
 * the primary key.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

@Table(tableName = "SIZE")
public interface T__Size {

    @DataType(type = "BIGINT PRIMARY KEY GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    final String ID = "ID";
    @DataType(type = "BIGINT")
    final String P_ID = "P_ID";
    @DataType(type = "VARCHAR(100)")
    final String SIZE_NAME = "SIZE_NAME";
    @DataType(type = "VARCHAR(100)")
    final String FORMAL_NAME = "FORMAL_NAME";
    /**
     * WIDTH and BREADTH are DOUBLE, so sizes are not held to a fixed number of decimals.
     */
    @DataType(type = "DOUBLE")
    final String WIDTH = "WIDTH";
    @DataType(type = "DOUBLE")
    final String BREADTH = "BREADTH";
    @DataType(type = "VARCHAR(50)")
    final String UNIT = "UNIT";
    @DataType(type = "VARCHAR(3) DEFAULT 'Y' ")
    final String IS_ACTIVE = "IS_ACTIVE";

}
