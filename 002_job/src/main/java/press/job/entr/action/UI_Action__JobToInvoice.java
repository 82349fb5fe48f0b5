package press.job.entr.action;

import javax.swing.JInternalFrame;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import lornefen.press.jobs.save.Converter;

public class UI_Action__JobToInvoice {
  private JInternalFrame frame;
  private JobComponent component;
  private JobObserver jOberver;

  public UI_Action__JobToInvoice(JInternalFrame framex) {
    frame = framex;
  }
  public void setJobComponent(JobComponent comp) {
    component = comp;
  }
  public void setObserver(JobObserver observer) {
    jOberver = observer;
  }

  /**
   * Converts the job held by the component, by its master id. Needs setJobComponent first.
   */
  public void startConversion(){
    Converter convert = new Converter(component.getMaster().getId());
    convert.start();
  }

}
