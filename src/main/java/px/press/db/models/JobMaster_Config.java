/*
 * Holds an inter-state flag keyed by MASTER_ID, with statements to insert it (bind MASTER_ID, then
 * IS_INTER_STATE) and update it (bind IS_INTER_STATE, then MASTER_ID).
 */
package px.press.db.models;

public class JobMaster_Config {

    public static final String TABLE_NAME = "JOB_MASTER_CONFIG";
    public static String QUERY_INSERT = "INSERT INTO JOB_MASTER_CONFIG (MASTER_ID, IS_INTER_STATE) VALUES(?, ?)";
    public static String QUERY_UPDATE = "UPDATE JOB_MASTER_CONFIG SET IS_INTER_STATE = ? WHERE MASTER_ID = ? ";

    private long id = 0;
    private long masterId = 0;
    /**
     * Defaults to NO, whereas JobMaster's isInterState defaults to N.
     */
    private String isInterState = "NO";

    public long getId() {
        return id;
    }

    public long getMasterId() {
        return masterId;
    }

    public String getIsInterState() {
        return isInterState;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setIsInterState(String isInterState) {
        this.isInterState = isInterState;
    }
}
