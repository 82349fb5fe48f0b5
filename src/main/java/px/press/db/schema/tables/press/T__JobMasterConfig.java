/*
 * Names the columns of JOB_MASTER_CONFIG with their SQL types: an identity ID starting at 1 and
 * stepping by 1, a BIGINT MASTER_ID and a VARCHAR(3) IS_INTER_STATE.
 */
package px.press.db.schema.tables.press;

import app.db.schema.DataType;
import app.db.schema.Table;

/**
 * Column names for JOB_MASTER_CONFIG, the side table that Save_JobMasterConfig writes.
 */
@Table(tableName = "JOB_MASTER_CONFIG")
public interface T__JobMasterConfig {

    @DataType(type = "BIGINT GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)")
    public static final String ID = "ID";
    @DataType(type = "BIGINT")
    public static final String MASTER_ID = "MASTER_ID";
    @DataType(type = "VARCHAR(3)")
    public static final String IS_INTER_STATE = "IS_INTER_STATE";
}
