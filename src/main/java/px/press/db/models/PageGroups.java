/*
 * Holds one page group setup row that links a job size and a print size, each stored by id and
 * name, to a page group number, together with an active flag. Only the table and view names are
 * defined here; the class keeps no SQL statements.
 */
package px.press.db.models;

import app.db.schema.Column;

public class PageGroups
{
    public static final String TBL_PAGE_GROUP_SETUP = "PAGE_GROUP_SETUP";
    public static final String VIEW_PAGE_GROUP_SETUP = "VIEW_PAGE_GROUP_SETUP";
    private long id = 0;
    private long jobSizeId = 0;
    private String jobSizeName = "";
    private long printSizeId = 0;
    private String printSizeName = "";
    private String groupFor = "";
    /**
     * Filled from the PAGE_GROUPS column (plural) through setPageGroup.
     */
    private int pageGroup = 0;
    /**
     * isActive starts as an empty string here, whereas the paper models default to "Y".
     */
    private String isActive = "";

    public long getId() {
        return id;
    }

    public long getJobSizeId() {
        return jobSizeId;
    }

    public String getJobSizeName() {
        return jobSizeName;
    }

    public long getPrintSizeId() {
        return printSizeId;
    }

    public String getPrintSizeName() {
        return printSizeName;
    }

    public String getGroupFor() {
        return groupFor;
    }

    public int getPageGroup() {
        return pageGroup;
    }
    
    public String getIsActive(){
        return isActive;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "JOB_SIZE_ID")
    public void setJobSizeId(long jobSizeId) {
        this.jobSizeId = jobSizeId;
    }

    @Column(name = "JOB_SIZE_NAME")
    public void setJobSizeName(String jobSizeName) {
        this.jobSizeName = jobSizeName;
    }

    @Column(name = "PRINT_SIZE_ID")
    public void setPrintSizeId(long printSizeId) {
        this.printSizeId = printSizeId;
    }

    @Column(name = "PRINT_SIZE_NAME")
    public void setPrintSizeName(String printSizeName) {
        this.printSizeName = printSizeName;
    }

    public void setGroupFor(String groupFor) {
        this.groupFor = groupFor;
    }

    @Column(name = "PAGE_GROUPS")
    public void setPageGroup(int pageGroup) {
        this.pageGroup = pageGroup;
    }
    
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive){
        this.isActive = isActive;
    }

}
