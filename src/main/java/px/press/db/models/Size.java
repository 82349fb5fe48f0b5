/*
 * A plain bean for one size record holding ids, a name and a formal name, width and breadth with a
 * unit kept as text, and an active flag. Each setter carries @Column with its database column
 * name, and the getters carry none.
 */
package px.press.db.models;

import app.db.schema.Column;

public class Size {

	private long id;
	private long p_id;
	private String sizeName;
	private String formalName;
	/**
	 * Width and breadth are stored as given; nothing here checks them against the unit.
	 */
	private double width;
	private double breadth;
	private String unit;
	private String isActive;

	/**
	 * New instances get zero ids and sizes, empty strings rather than null, and an active flag of
	 * "Y", so a fresh instance reads as an active, blank size.
	 */
	public Size() {
		super();
		this.id = 0;
		this.p_id = 0;
		this.sizeName = "";
		this.formalName = "";
		this.width = 0;
		this.breadth = 0;
		this.unit = "";
		this.isActive = "Y";
	}

	public long getId() {
		return id;
	}

	public long getP_id() {
		return p_id;
	}

	public String getSizeName() {
		return sizeName;
	}

	public String getFormalName() {
		return formalName;
	}

	public double getWidth() {
		return width;
	}

	public double getBreadth() {
		return breadth;
	}

	public String getUnit() {
		return unit;
	}

	public String getIsActive() {
		return isActive;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	@Column(name = "P_ID")
	public void setP_id(long p_id) {
		this.p_id = p_id;
	}

	@Column(name = "SIZE_NAME")
	public void setSizeName(String sizeName) {
		this.sizeName = sizeName;
	}

	@Column(name = "FORMAL_NAME")
	public void setFormalName(String formalName) {
		this.formalName = formalName;
	}

	@Column(name = "WIDTH")
	public void setWidth(double width) {
		this.width = width;
	}

	@Column(name = "BREADTH")
	public void setBreadth(double breadth) {
		this.breadth = breadth;
	}

	@Column(name = "UNIT")
	public void setUnit(String unit) {
		this.unit = unit;
	}

	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}
}
