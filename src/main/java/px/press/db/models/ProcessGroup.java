/*
 * Holds one process group row as a mutable bean: every setter carries an @Column annotation naming
 * the database column whose value it stores, and the matching getter returns that value unchanged.
 * Fields start with defaults, so any column that is never set keeps its default. None of the
 * setters validate or convert their input.
 */
package px.press.db.models;

import app.db.schema.Column;

/**
 * Process group row. p_id holds an id of another group, and parentName is read from the
 * PARENT_GROUP column.
 */
public class ProcessGroup
{
    /**
     * Both ids start at 0, so a group whose ID or P_ID never arrives reports 0.
     */
    private long id = 0;
    private long p_id = 0;
    /**
     * String fields start as empty strings, not null, but the setters store whatever they receive,
     * null included.
     */
    private String groupName = "";
    private String parentName = "";
    private String unit = "";
    private String diffSize = "";
    private String qntyPolicy = "";
    private String sizePolicy = "";
    /**
     * The flag vocabularies are mixed: the two tracking flags default to "YES"/"NO", while
     * isPrimary and isActive use "Y". win starts at 1 here but at 0 in ProcessPricing.
     */
    private String trackStatus = "YES";
    private String trackInventory = "NO";
    private String isPrimary = "Y";
    /**
     * Unlike the other flags, win is numeric, so the WIN column is stored through an int setter.
     */
    private int win = 1;
    private String isActive = "Y";

    public long getId() {
        return id;
    }

    public long getP_id() {
        return p_id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getUnit() {
        return unit;
    }

    public String getDiffSize() {
        return diffSize;
    }

    public String getQntyPolicy() {
        return qntyPolicy;
    }

    public String getSizePolicy() {
        return sizePolicy;
    }

    public String getIsPrimary() {
        return isPrimary;
    }

    public int getWin() {
        return win;
    }

    public String getTrackStatus() {
        return trackStatus;
    }

    public String getTrackInventory() {
        return trackInventory;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "P_ID")
    public void setP_id(long id) {
        // The parameter is named id, but it fills p_id and leaves the id field untouched.
        this.p_id = id;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "DIFF_SIZE")
    public void setDiffSize(String diffSize) {
        this.diffSize = diffSize;
    }

    @Column(name = "QNTY_POLICY")
    public void setQntyPolicy(String qntyPolicy) {
        this.qntyPolicy = qntyPolicy;
    }

    @Column(name = "SIZE_POLICY")
    public void setSizePolicy(String sizePolicy) {
        this.sizePolicy = sizePolicy;
    }

    @Column(name = "IS_PRIMARY")
    public void setIsPrimary(String isPrimary) {
        this.isPrimary = isPrimary;
    }

    @Column(name = "WIN")
    public void setWin(int win) {
        // There is no range check, so any int, including a negative one, replaces the default of
        // 1.
        this.win = win;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getParentName() {
        return parentName;
    }

    /**
     * The column is PARENT_GROUP, not PARENT_NAME, so keep the annotation when renaming.
     */
    @Column(name = "PARENT_GROUP")
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * IS_ACTIVE itself goes through setIsActive.
     */
    @Column(name = "TRACK_STATUS")
    public void setTrackStatus(String trackStatus) {
        // Any string replaces the "YES" default, and nothing restricts it to YES or NO.
        this.trackStatus = trackStatus;
    }
    
    @Column(name = "TRACK_INVENTORY")
    public void setTrackInventory(String trackInventory) {
        // This likewise replaces the "NO" default without checking the value.
        this.trackInventory= trackInventory;
    }

}
