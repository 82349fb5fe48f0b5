/*
 * Holds one row of the WIN_07 record as plain mutable state with public getters and setters, and
 * no logic beyond assignment. A new instance starts from the defaults in the field initializers.
 * Callers then fill it one field at a time through setters that each carry a Column annotation
 * naming a column. No method derives, validates or cross-checks any value, so every quantity,
 * price and total is stored exactly as given. The same String fields are reached through the
 * getters, so what a setter stores is what the matching getter returns.
 */
package px.press.db.models;

import app.db.schema.Column;

import conf.Application;

import px.press.db.schema.tables.press.T__Win_07;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists and every field
 * begins at its initializer value until a setter replaces it.
 */
public class WinModel_07 implements T__Win_07, PrintRow {
	/**
	 * Both names are static and not final, so they are shared by every instance and an assignment
	 * anywhere changes them for all.
	 */
	public static String TABLE_NAME = "WIN_07";
	public static String VIEW_NAME = "VIEW_WIN_07";

	/**
	 * Identifier fields start at 0 and stay 0 until their setter runs; nothing here checks that a
	 * non-zero id was ever supplied.
	 */
	private long id = 0;
	private long masterId = 0;
	private long jobDescriptionId = 0;
	private String jobNo = "";
	private long processId = 0;
	private String processName = "";
	private long processGroupId = 0;
	private String processGroupName = "";
	private long sizeId = 0;
	private String sizeName = "";
	private String unitName = "";
	/**
	 * Stored as one String, so any list of colours is kept in whatever format the caller passes,
	 * unparsed.
	 */
	private String colourNames = "";	
	private int qnty = 0;
	private int page = 0;
	private int pageGroup = 0;
	/**
	 * The total forma is a double, so a fractional value such as 1.5 fits here, while the
	 * per-group forma fields further down are Strings and hold text instead.
	 */
	private double forma = 0.0;
	/**
	 * The total impression is a long, while the per-group impression fields are Strings.
	 */
	private long impression = 0;
	private int makeReadyValue = 0;
	private double makeReadyPrice = 0.0;
	private int unitValue = 0;	
	private double price = 0.0;
	private double adjustment = 0.0;
	private long paperId = 0;
	private String paperName = "";
	private double paperPriceInKg = 0.0;
	private double paperPriceInSheet = 0.0;
	private int paperSheetInReam = 0;
	/**
	 * Defaults to "YES"; the setter accepts any String, so no other spelling is rejected.
	 */
	private String printBothSide = "YES";
	/**
	 * These three counts are independent fields; setting 1000 here and 50 as wastage leaves
	 * paperReqTotal at 0 until setPaperReqTotal(1050) is called explicitly.
	 */
	private int paperReq4Print = 0;
	private int paperWestage = 0;
	private int paperReqTotal = 0;
	/**
	 * Defaults to "NO", a different flag style from isActive, which uses "Y".
	 */
	private String paperByParty = "NO";
	/**
	 * None of these amounts is computed from the others; with paperAmount 200.0 and printAmount
	 * 300.0, totalAmount still reads 0.0 until its own setter is called.
	 */
	private double paperAmount = 0.0;
	private double printAmount = 0.0;
	private double amount = 0.0;
	private double totalAmount = 0.0;
	/**
	 * Four String fields hold the forma, page, sheet and impression values for the b2b group; each
	 * starts empty.
	 */
	private String b2bForma = "";
	private String b2bPage = "";
	private String b2bSheet = "";
	private String b2bImpression = "";
	
	/**
	 * The wt1 to wt4 groups repeat the b2b layout of forma, page, sheet and impression Strings,
	 * each defaulting to an empty String.
	 */
	private String wt1Forma = "";
	private String wt1Page = "";
	private String wt1Sheet = "";
	private String wt1Impression = "";
	
	private String wt2Forma = "";
	private String wt2Page = "";
	private String wt2Sheet = "";
	private String wt2Impression = "";
	
	private String wt3Forma = "";
	private String wt3Page = "";
	private String wt3Sheet = "";
	private String wt3Impression = "";
	
	private String wt4Forma = "";
	private String wt4Page = "";
	private String wt4Sheet = "";
	private String wt4Impression = "";
	
	/**
	 * The wd1 fields are bound through setters whose annotations use the WND prefix, not WD1.
	 */
	private String wd1Forma = "";
	private String wd1Page = "";
	private String wd1Sheet = "";
	private String wd1Impression = "";

	private String note = "";
	/**
	 * Application.USERNAME is read once when the instance is created, so a later change to that
	 * static value does not reach objects that already exist.
	 */
	private String createBy = Application.USERNAME;
	private String modifyBy = Application.USERNAME;
	/**
	 * Each initializer calls System.currentTimeMillis separately, so createOn and modifyOn can
	 * differ by a millisecond in a fresh instance.
	 */
	private long createOn = System.currentTimeMillis();
	private long modifyOn = System.currentTimeMillis();
	/**
	 * Defaults to "Y"; setIsActive stores whatever String it is given, and nothing here interprets
	 * it.
	 */
	private String isActive = "Y";
		
	/**
	 * Every getter returns its field unchanged, so a String field replaced with null by its setter
	 * is returned as null.
	 */
	public long getId() {
		return id;
	}

	public long getMasterId() {
		return masterId;
	}

	public long getJobDescriptionId() {
		return jobDescriptionId;
	}

	public String getJobNo() {
		return jobNo;
	}

	public long getProcessId() {
		return processId;
	}

	public String getProcessName() {
		return processName;
	}

	public long getProcessGroupId() {
		return processGroupId;
	}

	public String getProcessGroupName() {
		return processGroupName;
	}

	public long getSizeId() {
		return sizeId;
	}

	public String getSizeName() {
		return sizeName;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getColourNames() {
		return colourNames;
	}

	public int getQnty() {
		return qnty;
	}

	public int getPage() {
		return page;
	}

	public int getPageGroup() {
		return pageGroup;
	}

	public double getForma() {
		return forma;
	}

	public long getImpression() {
		return impression;
	}

	public int getMakeReadyValue() {
		return makeReadyValue;
	}

	public double getMakeReadyPrice() {
		return makeReadyPrice;
	}

	public int getUnitValue() {
		return unitValue;
	}

	public double getPrice() {
		return price;
	}

	public double getAdjustment() {
		return adjustment;
	}

	/**
	 * amount is a separate stored field from totalAmount, printAmount and paperAmount, and is not
	 * kept in step with them.
	 */
	public double getAmount() {
		return amount;
	}

	public String getNote() {
		return note;
	}

	public String getCreateBy() {
		return createBy;
	}

	public String getModifyBy() {
		return modifyBy;
	}

	public long getCreateOn() {
		return createOn;
	}

	public long getModifyOn() {
		return modifyOn;
	}

	public String getIsActive() {
		return isActive;
	}

	/**
	 * Setters assign directly without checks, so negative numbers, zero and null Strings are all
	 * accepted and overwrite the defaults.
	 */
	@Column(name = "ID")	
	public void setId(long id) {
		this.id = id;
	}

	@Column(name = "MASTER_ID")	
	public void setMasterId(long masterId) {
		this.masterId = masterId;
	}

	@Column(name = "JOB_DESCRIPTION_ID")	
	public void setJobDescriptionId(long jobDescriptionId) {
		this.jobDescriptionId = jobDescriptionId;
	}

	@Column(name = "JOB_NO")	
	public void setJobNo(String jobNo) {
		this.jobNo = jobNo;
	}

	@Column(name = "PROCESS_ID")	
	public void setProcessId(long processId) {
		this.processId = processId;
	}

	@Column(name = "PROCESS_NAME")	
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	@Column(name = "PROCESS_GROUP_ID")	
	public void setProcessGroupId(long processGroupId) {
		this.processGroupId = processGroupId;
	}

	@Column(name = "PROCESS_GROUP_NAME")	
	public void setProcessGroupName(String processGroupName) {
		this.processGroupName = processGroupName;
	}

	@Column(name = "SIZE_ID")	
	public void setSizeId(long sizeId) {
		this.sizeId = sizeId;
	}

	@Column(name = "SIZE_NAME")	
	public void setSizeName(String sizeName) {
		this.sizeName = sizeName;
	}

	@Column(name = "UNIT_NAME")	
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	@Column(name = "COLOUR_NAMES")	
	public void setColourNames(String colourNames) {
		this.colourNames = colourNames;
	}

	@Column(name = "QNTY")	
	public void setQnty(int qnty) {
		this.qnty = qnty;
	}

	@Column(name = "PAGE")	
	public void setPage(int page) {
		this.page = page;
	}

	@Column(name = "PAGE_GROUP")	
	public void setPageGroup(int pageGroup) {
		this.pageGroup = pageGroup;
	}

	@Column(name = "FORMA")	
	public void setForma(double forma) {
		this.forma = forma;
	}

	@Column(name = "IMPRESSION")	
	public void setImpression(long impression) {
		this.impression = impression;
	}

	@Column(name = "MAKE_READY_VALUE")	
	public void setMakeReadyValue(int makeReadyValue) {
		this.makeReadyValue = makeReadyValue;
	}

	@Column(name = "MAKE_READY_PRICE")	
	public void setMakeReadyPrice(double makeReadyPrice) {
		this.makeReadyPrice = makeReadyPrice;
	}

	@Column(name = "UNIT_VALUE")	
	public void setUnitValue(int unitValue) {
		this.unitValue = unitValue;
	}

	@Column(name = "PRICE")	
	public void setPrice(double price) {
		this.price = price;
	}

	@Column(name = "ADJUSTMENT")	
	public void setAdjustment(double adjustment) {
		this.adjustment = adjustment;
	}

	@Column(name = "AMOUNT")	
	public void setAmount(double amount) {
		this.amount = amount;
	}

	@Column(name = "NOTE")	
	public void setNote(String note) {
		this.note = note;
	}

	@Column(name = "CREATE_BY")	
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	@Column(name = "MODIFY_BY")	
	public void setModifyBy(String modifyBy) {
		this.modifyBy = modifyBy;
	}

	@Column(name = "CREATE_ON")	
	public void setCreateOn(long createOn) {
		this.createOn = createOn;
	}

	@Column(name = "MODIFY_ON")	
	public void setModifyOn(long modifyOn) {
		this.modifyOn = modifyOn;
	}

	@Column(name = "IS_ACTIVE")	
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	/**
	 * The paper setters carry their own annotations, so the column each one binds to is fixed by
	 * the annotation string rather than by the setter name.
	 */
	@Column(name = "PAPER_ID")
	public void setPaperId(long paperId) {
		this.paperId = paperId;
	}

	@Column(name = "PAPER_NAME")
	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	@Column(name = "PAPER_PRICE_IN_KG")
	public void setPaperPriceInKg(double paperPriceInKg) {
		this.paperPriceInKg = paperPriceInKg;
	}

	@Column(name = "PAPER_PRICE_IN_SHEET")
	public void setPaperPriceInSheet(double paperPriceInSheet) {
		this.paperPriceInSheet = paperPriceInSheet;
	}

	@Column(name = "PRINT_BOTH_SIDE")
	public void setPrintBothSide(String printBothSide) {
		this.printBothSide = printBothSide;
	}

	@Column(name = "PAPER_BY_PARTY")
	public void setPaperByParty(String paperByParty) {
		this.paperByParty = paperByParty;
	}

	/**
	 * The annotation names PAPER_REQ_FOR_PRINT while the setter and field use paperReq4Print, so
	 * searching by one name will not find the other.
	 */
	@Column(name = "PAPER_REQ_FOR_PRINT")
	public void setPaperReq4Print(int paperReq4Print) {
		this.paperReq4Print = paperReq4Print;
	}

	/**
	 * The column is named PAPER_WASTAGE while the field and setter use the spelling paperWestage;
	 * renaming either side does not change the other.
	 */
	@Column(name = "PAPER_WASTAGE")
	public void setPaperWestage(int paperWestage) {
		this.paperWestage = paperWestage;
	}

	@Column(name = "PAPER_REQ_TOTAL")
	public void setPaperReqTotal(int paperReqTotal) {
		this.paperReqTotal = paperReqTotal;
	}

	@Column(name = "PRINT_AMOUNT")
	public void setPrintAmount(double printAmount) {
		this.printAmount = printAmount;
	}

	@Column(name = "PAPER_AMOUNT")
	public void setPaperAmount(double paperAmount) {
		this.paperAmount = paperAmount;
	}

	/**
	 * TOTAL_AMOUNT is stored as supplied and is not recomputed when paperAmount or printAmount
	 * change afterwards.
	 */
	@Column(name = "TOTAL_AMOUNT")
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public long getPaperId() {
		return paperId;
	}

	public String getPaperName() {
		return paperName;
	}

	public double getPaperPriceInKg() {
		return paperPriceInKg;
	}

	public double getPaperPriceInSheet() {
		return paperPriceInSheet;
	}

	public int getPaperReq4Print() {
		return paperReq4Print;
	}

	public int getPaperWestage() {
		return paperWestage;
	}

	public int getPaperReqTotal() {
		return paperReqTotal;
	}

	public String getPrintBothSide() {
		return printBothSide;
	}

	public String getPaperByParty() {
		return paperByParty;
	}

	public double getPaperAmount() {
		return paperAmount;
	}

	public double getPrintAmount() {
		return printAmount;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Nothing here relates paperSheetInReam to paperPriceInKg or paperPriceInSheet; each is kept
	 * as set, so a changed ream count leaves both prices as they were.
	 */
	@Column(name = "PAPER_SHEET_IN_REAM")
	public void setPaperSheetInReam(int paperSheetInReam) {
		this.paperSheetInReam = paperSheetInReam;
	}

	public int getPaperSheetInReam() {
		return paperSheetInReam;
	}

	/**
	 * The group forma getters return text, so callers needing a number must parse it, and an
	 * untouched group returns an empty String.
	 */
	public String getB2bForma() {
		return b2bForma;
	}

	public String getWt1Forma() {
		return wt1Forma;
	}

	public String getWt2Forma() {
		return wt2Forma;
	}

	public String getWt3Forma() {
		return wt3Forma;
	}

	public String getWt4Forma() {
		return wt4Forma;
	}

	public String getWd1Forma() {
		return wd1Forma;
	}

	/**
	 * Group setters store text, so a value like "2" and one like "2.0" are kept exactly as
	 * written.
	 */
	@Column(name = "B2B_FORMA")
	public void setB2bForma(String b2bForma) {
		this.b2bForma = b2bForma;
	}

	@Column(name = "WT1_FORMA")
	public void setWt1Forma(String wt1Forma) {
		this.wt1Forma = wt1Forma;
	}

	@Column(name = "WT2_FORMA")
	public void setWt2Forma(String wt2Forma) {
		this.wt2Forma = wt2Forma;
	}

	@Column(name = "WT3_FORMA")
	public void setWt3Forma(String wt3Forma) {
		this.wt3Forma = wt3Forma;
	}

	@Column(name = "WT4_FORMA")
	public void setWt4Forma(String wt4Forma) {
		this.wt4Forma = wt4Forma;
	}

	/**
	 * setWd1Forma binds to WND_FORMA, following the same WND prefix as the other wd1 setters.
	 */
	@Column(name = "WND_FORMA")
	public void setWd1Forma(String wd1Forma) {
		this.wd1Forma = wd1Forma;
	}

	public String getB2bPage() {
		return b2bPage;
	}

	/**
	 * Like the other group fields, the b2b page, sheet and impression values are Strings with no
	 * link to the numeric page and impression totals above.
	 */
	@Column(name = "B2B_PAGE")
	public void setB2bPage(String b2bPage) {
		this.b2bPage = b2bPage;
	}

	public String getB2bSheet() {
		return b2bSheet;
	}

	@Column(name = "B2B_SHEET")
	public void setB2bSheet(String b2bSheet) {
		this.b2bSheet = b2bSheet;
	}

	public String getB2bImpression() {
		return b2bImpression;
	}

	@Column(name = "B2B_IMPRESSION")
	public void setB2bImpression(String b2bImpression) {
		this.b2bImpression = b2bImpression;
	}

	public String getWt1Page() {
		return wt1Page;
	}

	@Column(name = "WT1_PAGE")
	public void setWt1Page(String wt1Page) {
		this.wt1Page = wt1Page;
	}

	public String getWt1Sheet() {
		return wt1Sheet;
	}

	@Column(name = "WT1_SHEET")
	public void setWt1Sheet(String wt1Sheet) {
		this.wt1Sheet = wt1Sheet;
	}

	public String getWt1Impression() {
		return wt1Impression;
	}

	@Column(name = "WT1_IMPRESSION")
	public void setWt1Impression(String wt1Impression) {
		this.wt1Impression = wt1Impression;
	}

	public String getWt2Page() {
		return wt2Page;
	}

	@Column(name = "WT2_PAGE")
	public void setWt2Page(String wt2Page) {
		this.wt2Page = wt2Page;
	}

	public String getWt2Sheet() {
		return wt2Sheet;
	}

	/**
	 * The wt2 sheet setter binds to WT2_SHEET and stores the text unchanged.
	 */
	@Column(name = "WT2_SHEET")	
	public void setWt2Sheet(String wt2Sheet) {
		this.wt2Sheet = wt2Sheet;
	}

	public String getWt2Impression() {
		return wt2Impression;
	}

	@Column(name = "WT2_IMPRESSION")
	public void setWt2Impression(String wt2Impression) {
		this.wt2Impression = wt2Impression;
	}

	public String getWt3Page() {
		return wt3Page;
	}

	@Column(name = "WT3_PAGE") 
	public void setWt3Page(String wt3Page) {
		this.wt3Page = wt3Page;
	}

	public String getWt3Sheet() {
		return wt3Sheet;
	}

	@Column(name = "WT3_SHEET")	
	public void setWt3Sheet(String wt3Sheet) {
		this.wt3Sheet = wt3Sheet;
	}

	public String getWt3Impression() {
		return wt3Impression;
	}

	@Column(name = "WT3_IMPRESSION")
	public void setWt3Impression(String wt3Impression) {
		this.wt3Impression = wt3Impression;
	}

	public String getWt4Page() {
		return wt4Page;
	}

	@Column(name = "WT4_PAGE")
	public void setWt4Page(String wt4Page) {
		this.wt4Page = wt4Page;
	}

	public String getWt4Sheet() {
		return wt4Sheet;
	}

	@Column(name = "WT4_SHEET")
	public void setWt4Sheet(String wt4Sheet) {
		this.wt4Sheet = wt4Sheet;
	}

	public String getWt4Impression() {
		return wt4Impression;
	}

	@Column(name = "WT4_IMPRESSION")
	public void setWt4Impression(String wt4Impression) {
		this.wt4Impression = wt4Impression;
	}

	public String getWd1Page() {
		return wd1Page;
	}

	/**
	 * The wd1 page setter binds to WND_PAGE, not WD1_PAGE.
	 */
	@Column(name = "WND_PAGE")
	public void setWd1Page(String wd1Page) {
		this.wd1Page = wd1Page;
	}

	public String getWd1Sheet() {
		return wd1Sheet;
	}

	@Column(name = "WND_SHEET")
	public void setWd1Sheet(String wd1Sheet) {
		this.wd1Sheet = wd1Sheet;
	}

	public String getWd1Impression() {
		return wd1Impression;
	}

	/**
	 * Nothing here checks that the wd1 forma, page, sheet and impression values agree with one
	 * another or with the record totals.
	 */
	@Column(name = "WND_IMPRESSION")
	public void setWd1Impression(String wd1Impression) {
		this.wd1Impression = wd1Impression;
	}
	
}
