/*
 * Models one paper stock row by maker, quality, size, weight and three prices, and keeps the SQL
 * for it. Inserts, updates and changes to the active flag go to PAPER_SETUP, while reads select
 * from VIEW_PAPER_SETUP. Deletion is a flag change: QUERY_DELETE rewrites IS_ACTIVE instead of
 * removing the row, and QUERY_UPDATE never touches that column. The two list queries return
 * distinct company names and quality names, each sorted ascending.
 */
package px.press.db.models;

import app.db.schema.Column;

public class Paper
{
    public static final String TABLE_NAME = "PAPER_SETUP";
    //Database View Name.
    public static final String VIEW_NAME = "VIEW_PAPER_SETUP";
    //Standard Queries to maintain Database records (INSERT, UPDATE, DELETE).
    public static final String QUERY_INSERT = "INSERT INTO PAPER_SETUP(COMPANY , QUALITY , WIDTH , HEIGHT ,  GSM , WEIGHT , PAPER_NAME , DISPLAY_NAME , SHEET , KG_PRICE ,  SHEET_PRICE , REAM_PRICE , IS_ACTIVE)  VALUES ( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?) ";
    /**
     * Twelve values bind in column order from COMPANY to REAM_PRICE, with ID as the thirteenth.
     * QUERY_INSERT instead takes IS_ACTIVE as its thirteenth value.
     */
    public static final String QUERY_UPDATE = "UPDATE PAPER_SETUP SET COMPANY = ? , QUALITY = ? , WIDTH = ? , HEIGHT = ? ,  GSM = ? , WEIGHT = ? , PAPER_NAME = ? , DISPLAY_NAME = ? , SHEET = ? , KG_PRICE = ? ,  SHEET_PRICE = ? , REAM_PRICE = ? WHERE ID = ? ";
    /**
     * Changes prices on every row that shares the bound company and quality, not on a single id.
     * If one company and quality has sheets in three sizes, all three rows get the same kg, sheet
     * and ream prices. Bind the three prices first, then company, then quality.
     */
    public static final String QUERY_UPDATE_PRICE = "UPDATE PAPER_SETUP SET  KG_PRICE = ? , SHEET_PRICE = ? , REAM_PRICE = ? WHERE COMPANY = ? AND QUALITY = ? ";
    /**
     * Soft delete: the first value is the new IS_ACTIVE text and the second is the row ID, so the
     * row stays in the table.
     */
    public static final String QUERY_DELETE = "UPDATE PAPER_SETUP SET IS_ACTIVE = ? WHERE ID = ? ";
    //Standard Queries to retrieve Database records.
    public static final String QUERY_SELECT_ALL = "SELECT * FROM VIEW_PAPER_SETUP ORDER BY PAPER_NAME ASC ";
    /**
     * The caller must supply any wildcards for LIKE; a bare name matches only that exact name.
     */
    public static final String QUERY_SEARCH = "SELECT * FROM VIEW_PAPER_SETUP WHERE PAPER_NAME LIKE ? ";
    public static final String QUERY_COMPANY_LIST = "SELECT DISTINCT COMPANY FROM VIEW_PAPER_SETUP ORDER BY COMPANY ASC ";
    public static final String QUERY_QUALITY_LIST = "SELECT DISTINCT QUALITY FROM VIEW_PAPER_SETUP ORDER BY QUALITY ASC ";
    public static final String QUERY_LOAD_BY_ID = "SELECT * FROM VIEW_PAPER_SETUP WHERE ID = ? ";
    /**
     * Exact match on PAPER_NAME; if several rows share that name, all of them are returned.
     */
    public static final String QUERY_LOAD_BY_NAME = "SELECT * FROM VIEW_PAPER_SETUP WHERE PAPER_NAME = ? ORDER BY PAPER_NAME ASC ";
    //Application Variables to hold current Paper Setup records.
    private long id = 0;
    private String company = "";
    private String quality = "";
    /**
     * Width, height and weight are doubles, while gsm and sheet are ints, matching the types of
     * the setters their column tags feed.
     */
    private double width = 0.0;
    private double height = 0.0;
    private int gsm = 0;
    private double weight = 0.0;
    private String paperName = "";
    private String displayName = "";
    private int sheet = 0;
    private double kgPrice = 0.0;
    private double sheetPrice = 0.0;
    private double reamPrice = 0.0;
    /**
     * A new object starts active with "Y", not the "YES" that job types use.
     */
    private String isActive = "Y";
    //Getter Methods to get current Paper Setup records from application.

    public long getId(){
        return this.id;
    }

    public String getCompany(){
        return this.company;
    }

    public String getQuality(){
        return this.quality;
    }

    public double getWidth(){
        return this.width;
    }

    public double getHeight(){
        return this.height;
    }

    public int getGsm(){
        return this.gsm;
    }

    public double getWeight(){
        return this.weight;
    }

    public String getPaperName(){
        return this.paperName;
    }

    public String getDisplayName(){
        return this.displayName;
    }

    public int getSheet(){
        return this.sheet;
    }

    public double getKgPrice(){
        return this.kgPrice;
    }

    public double getSheetPrice(){
        return this.sheetPrice;
    }

    public double getReamPrice(){
        return this.reamPrice;
    }

    //Setter Methods to set current Paper Setup records to application.
    @Column(name = "ID")
    public void setId(long id){
        this.id = id;
    }

    @Column(name = "COMPANY")
    public void setCompany(String company){
        this.company = company;
    }

    @Column(name = "QUALITY")
    public void setQuality(String quality){
        this.quality = quality;
    }

    @Column(name = "WIDTH")
    public void setWidth(double width){
        this.width = width;
    }

    @Column(name = "HEIGHT")
    public void setHeight(double height){
        this.height = height;
    }

    @Column(name = "GSM")
    public void setGsm(int gsm){
        this.gsm = gsm;
    }

    @Column(name = "WEIGHT")
    public void setWeight(double weight){
        this.weight = weight;
    }

    @Column(name = "PAPER_NAME")
    public void setPaperName(String paperName){
        this.paperName = paperName;
    }

    @Column(name = "DISPLAY_NAME")
    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }

    @Column(name = "SHEET")
    public void setSheet(int sheet){
        this.sheet = sheet;
    }

    @Column(name = "KG_PRICE")
    public void setKgPrice(double kgPrice){
        this.kgPrice = kgPrice;
    }

    @Column(name = "SHEET_PRICE")
    public void setSheetPrice(double sheetPrice){
        this.sheetPrice = sheetPrice;
    }

    @Column(name = "REAM_PRICE")
    public void setReamPrice(double reamPrice){
        this.reamPrice = reamPrice;
    }
    
    public String getIsActive(){
        return this.isActive;
    }
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
