package px.press.db.models;

/**
 * The columns that the item windows' rows (WinModel_02, _03, _04, _05 and _07) have in common: the
 * job, the process and its rates, adjustment, amount and note.
 */
public interface WinRow {

    void setId(long id);

    void setMasterId(long masterId);

    void setJobDescriptionId(long jobDescriptionId);

    void setJobNo(String jobNo);

    void setProcessId(long processId);

    void setProcessName(String processName);

    void setProcessGroupId(long processGroupId);

    void setProcessGroupName(String processGroupName);

    void setUnitName(String unitName);

    void setMakeReadyValue(int makeReadyValue);

    void setMakeReadyPrice(double makeReadyPrice);

    void setUnitValue(int unitValue);

    void setPrice(double price);

    void setAdjustment(double adjustment);

    void setAmount(double amount);

    void setNote(String note);

    long getJobDescriptionId();

    long getProcessId();

    String getProcessName();

    String getProcessGroupName();

    String getUnitName();

    int getMakeReadyValue();

    double getMakeReadyPrice();

    int getUnitValue();

    double getPrice();

    double getAdjustment();

    double getAmount();

    String getNote();
}
