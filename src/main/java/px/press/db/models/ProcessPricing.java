/*
 * Holds one process pricing row: the process and its group, the size it applies to, a make-ready
 * charge and a per-unit charge (each with a minimum), and an active flag. Every value arrives
 * through a setter tagged with its column name and is read back through a plain getter. The class
 * keeps no SQL or table name, and nothing in it combines the prices into an amount.
 */
package px.press.db.models;

import app.db.schema.Column;

public class ProcessPricing
{
    private long id = 0;
    /**
     * p_id comes from its own column, P_ID, separate from the row's ID; its setter's parameter is
     * named id but writes p_id.
     */
    private long p_id = 0;
    private String groupName = "";
    private String processName = "";
    private String unit = "";
    private int win = 0;
    private String displayName = "";
    private long sizeId = 0;
    private String sizeName = "";
    /**
     * The make-ready fields pair an int count with a price and a minimum price, and the per-unit
     * fields below follow the same pattern.
     */
    private int makeReadyValue = 0;
    private double makeReadyPrice = 0.0;
    private double makeReadyMinPrice = 0.0;
    private int unitValue = 0;
    /**
     * Price and MinPrice are doubles initialized with the int literal 0, which widens to 0.0.
     */
    private double Price = 0;
    private double MinPrice = 0;
    /**
     * isActive starts as "Y", as in the paper models.
     */
    private String isActive = "Y";
    
    public long getId(){ return this.id;}
    public long getP_id(){ return this.p_id;}
    public String getProcessName(){ return this.processName; }
    public String getUnit(){ return this.unit; }
    public int getWin(){ return this.win; }
    public String getDisplayName(){ return this.displayName; }
    public long getSizeId(){ return this.sizeId; }
    public String getSizeName(){ return this.sizeName; }
    public int getMakeReadyValue(){ return this.makeReadyValue; }
    public double getMakeReadyPrice(){ return this.makeReadyPrice; }
    public double getMakeReadyMinPrice(){ return this.makeReadyMinPrice; }
    public int getUnitValue(){ return this.unitValue; }
    public double getPrice(){ return this.Price; }
    public double getMinPrice(){ return this.MinPrice; }
    public String getIsActive(){ return this.isActive; }
    public String getGroupName(){ return this.groupName;}
    
    @Column(name="ID")
    public void setId(long id){ this.id = id; }
    @Column(name="P_ID")
    public void setP_id(long id){ this.p_id = id; }
    @Column(name="PROCESS_NAME")
    public void setProcessName(String ProcessName){ this.processName = ProcessName; }
    @Column(name="UNIT")
    public void setUnit(String Unit){ this.unit = Unit; }
    @Column(name="WIN")
    public void setWin(int Win){ this.win = Win; }
    @Column(name="DISPLAY_NAME")
    public void setDisplayName(String DisplayName){ this.displayName = DisplayName; }
    @Column(name="SIZE_ID")
    public void setSizeId(long SizeId){ this.sizeId = SizeId; }
    @Column(name="SIZE_NAME")
    public void setSizeName(String SizeName){ this.sizeName = SizeName; }
    @Column(name="MAKE_READY_VALUE")
    public void setMakeReadyValue(int MakeReadyValue){ this.makeReadyValue = MakeReadyValue; }
    @Column(name="MAKE_READY_PRICE")
    public void setMakeReadyPrice(double MakeReadyPrice){ this.makeReadyPrice = MakeReadyPrice; }
    /**
     * The column name is spelled out in full as MAKE_READY_MINIMUM_PRICE, even though the method
     * shortens it to MinPrice.
     */
    @Column(name="MAKE_READY_MINIMUM_PRICE")
    public void setMakeReadyMinPrice(double MakeReadyMinPrice){ this.makeReadyMinPrice = MakeReadyMinPrice; }
    @Column(name="UNIT_VALUE")
    public void setUnitValue(int UnitValue){ this.unitValue = UnitValue; }
    @Column(name="PRICE")
    public void setPrice(double Price){ this.Price = Price; }
    /**
     * Likewise, the MINIMUM_PRICE column feeds MinPrice.
     */
    @Column(name="MINIMUM_PRICE")
    public void setMinPrice(double MinPrice){ this.MinPrice = MinPrice; }
    @Column(name="IS_ACTIVE")
    public void setIsActive(String IsActive){ this.isActive = IsActive; }
    @Column(name="GROUP_NAME")
    public void setGroupName(String groupName){this.groupName = groupName;}
}
