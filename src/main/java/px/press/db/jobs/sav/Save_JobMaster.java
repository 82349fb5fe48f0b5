/*
 * Writes JOB_MASTER rows through DbUpdater. getCols copies every field of a JobMaster into a
 * column map, including the model's own create, modify and active values. Insert writes that map
 * and returns the generated id, and Update writes it against the model's ID. updateJobNo and
 * Delete change only a few columns. The FY, PREFIX, SL_NO and IS_ACTIVE values written here are
 * the columns JM_VchType reads to number the next job.
 */
package px.press.db.jobs.sav;

import app.db.query.DbUpdater;
import app.db.query.OnUpdate;

import conf.Application;

import java.util.HashMap;
import java.util.Map;

import px.press.db.models.JobMaster;
import px.press.db.schema.tables.press.T__JobMaster;

public class Save_JobMaster implements T__JobMaster {

    public Save_JobMaster() {

    }

    /**
     * Holds the id handed to the insert callback. It lives on the instance, so it keeps the last
     * insert's value between calls.
     */
    long AIId = 0;

    public long Insert(JobMaster jMaster) {
        Map cols = getCols(jMaster);
        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_MASTER", cols, true);
        // The callback stores the generated id in AIId, and Insert returns AIId as it stands once
        // execute returns.
        updater.execute((OnUpdate.OnExecuteID) id -> {
            AIId = id;
        });
        return AIId;
    }

    public void Update(JobMaster jMaster) {
        Map cols = getCols(jMaster);
        Map params = new HashMap();

        // These overwrite the model's MODIFY_BY and MODIFY_ON taken from getCols. CREATE_BY and
        // CREATE_ON are written back from the model as they are.
        cols.put("MODIFY_BY", Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());

        params.put("ID", jMaster.getId());

        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_MASTER", cols, params);
        updater.execute();
    }

    /**
     * Changes only SL_NO, JOB_NO and the modify stamp of the row with the model's ID.
     */
    public void updateJobNo(JobMaster jMaster) {
        Map cols = new HashMap();
        Map prms = new HashMap();

        cols.put("SL_NO", jMaster.getSlNo());
        cols.put("JOB_NO", jMaster.getJobNo());
        cols.put("MODIFY_BY", Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());

        prms.put("ID", jMaster.getId());

        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_MASTER", cols, prms);
        updater.execute();
    }

    /**
     * IS_ACTIVE becomes N and the row stays, which also removes its SL_NO from JM_VchType's
     * numbering query.
     */
    public void Delete(long id) {
        Map cols = new HashMap();
        Map prms = new HashMap();

        cols.put("IS_ACTIVE", "N");
        cols.put("MODIFY_BY", Application.PEASX_USER_ID);
        cols.put("MODIFY_ON", System.currentTimeMillis());
        prms.put("ID", id);

        DbUpdater updater = new DbUpdater();
        updater.setQuery("JOB_MASTER", cols, prms);
        updater.execute();
    }

    /**
     * Nothing is filled in here: user, times and IS_ACTIVE all come from the model, whereas
     * Save_JobItems stamps them itself.
     */
    private Map getCols(JobMaster jMaster) {
        Map cols = new HashMap();
        cols.put("FY", jMaster.getFy());
        cols.put("SL_NO", jMaster.getSlNo());
        cols.put("PREFIX", jMaster.getPrefix());
        cols.put("IO_TYPE", jMaster.getIOType());

        cols.put("JOB_NO", jMaster.getJobNo());

        // isInterstate
        cols.put("IS_INTERSTATE", jMaster.getIsInterState());

        // vchRefs
        cols.put("PARENT_ID", jMaster.getParentId());
        cols.put("PARENT_TYPE", jMaster.getParentType());
        cols.put("PARENT_VCH_NO", jMaster.getParentVchNo());

        cols.put("CHILD_ID", jMaster.getChildId());
        cols.put("CHILD_TYPE", jMaster.getChildType());
        cols.put("CHILD_VCH_NO", jMaster.getChildVchNo());

        // order Details
        cols.put("ORDER_NO", jMaster.getOrderNo());
        cols.put("ORDER_DATE", jMaster.getOrderDate());
        cols.put("CHALLAN_NOS", jMaster.getChallanNo());
        cols.put("CHALLAN_DATE", jMaster.getChallanDate());

        // values
        cols.put("LEDGER_ID", jMaster.getLedgerId());
        cols.put("TOTAL_AMOUNT", jMaster.getTotalAmount());
        cols.put("DISCOUNT", jMaster.getDiscount());
        cols.put("DISC_AMOUNT", jMaster.getDiscountAmount());
        cols.put("ADJUSTMENT", jMaster.getAdjustment());
        cols.put("TAX_AMOUNT", jMaster.getTaxAmount());

        // otherCharges
        cols.put("OTHER_CHARGE_HEAD", jMaster.getOtherChargeHead());
        cols.put("CHARGE_AMOUNT", jMaster.getChageAmount());

        // finalCalculation
        cols.put("GRAND_TOTAL", jMaster.getGrandTotal());
        cols.put("PAID", jMaster.getPaid());
        cols.put("BALANCE", jMaster.getBalance());

        // dates etc.
        cols.put("JOB_DATE", jMaster.getJobDate());
        cols.put("PREVIEW_DATE", jMaster.getPreviewDate());
        cols.put("DELIVERY_DATE", jMaster.getDeliveryDate());
        cols.put("DELIVERY_MODE", jMaster.getDeliveryMode());
        cols.put("DELIVERY_ADDRESS", jMaster.getDeliveryAddress());
        cols.put("DELIVERY_NOTE", jMaster.getDeliveryNote());
        cols.put("DELIVER_TO", jMaster.getDeliverTo());
        cols.put("DELIVERY_CONTACT", jMaster.getDeliveryContact());

        cols.put("JOB_BY", jMaster.getJobBy());
        cols.put("JOB_WITH", jMaster.getJobWith());

        cols.put("CREATE_BY", jMaster.getCreateBy());
        cols.put("MODIFY_BY", jMaster.getModifyBy());

        cols.put("CREATE_ON", jMaster.getCreateOn());
        cols.put("MODIFY_ON", jMaster.getModifyOn());

        // If the model's IS_ACTIVE is not Y, an inserted row is skipped by JM_VchType's SL_NO
        // lookup.
        cols.put("IS_ACTIVE", jMaster.getIsActive());

        return cols;
    }

}
