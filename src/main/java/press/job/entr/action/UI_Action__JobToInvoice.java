package press.job.entr.action;

import accounts.db.ledger.loader.LedgerLoader;

import javax.swing.JInternalFrame;

import press.job.entr.utils.InvoiceLedger;
import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import lornefen.jobMaster.Job_Master_Loader;
import lornefen.press.jobs.save.Converter;

import px.press.db.models.JobMaster;

public class UI_Action__JobToInvoice {
  private JInternalFrame frame;
  private JobComponent component;
  private JobObserver jOberver;

  public UI_Action__JobToInvoice(JInternalFrame frame) {
    this.frame = frame;
  }
  public void setJobComponent(JobComponent comp) {
    component = comp;
  }
  public void setObserver(JobObserver observer) {
    jOberver = observer;
  }

  /**
   * Converts the job held by the component, by its master id, and posts the new invoice to the
   * ledgers under the party's name. Needs setJobComponent first.
   */
  public void startConversion(){
    Converter convert = new Converter(component.getMaster().getId());
    convert.start();
    JobMaster invoice = new Job_Master_Loader().getJobMaster(convert.getNewMasterId());
    invoice.setLedgerName(new LedgerLoader().getLedger(invoice.getLedgerId()).getLedgerName());
    new InvoiceLedger(invoice).update();
  }

}
