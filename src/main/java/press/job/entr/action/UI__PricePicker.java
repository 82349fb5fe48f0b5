/*
 * Connects a search field to a price-picker panel that is shown as the frame's glass pane.
 * Pressing Enter in the field either shows the panel and carries the typed text over in upper
 * case, or, when the advance box is clear, opens Win_00 directly. Picking a price opens the window
 * for its code, hides the pane and puts focus back on the field. initUI must run before
 * setActions, because setActions uses the picker, its table and its search field.
 */
package press.job.entr.action;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import press.job.entr.parts.OnPricePicked;
import press.job.entr.parts.PricePicker;
import press.job.entr.parts.Win_00;
import press.job.entr.parts.Win_01;
import press.job.entr.parts.Win_02;
import press.job.entr.parts.Win_03;
import press.job.entr.parts.Win_04;
import press.job.entr.parts.Win_05;
import press.job.entr.parts.Win_06;
import press.job.entr.parts.Win_07;
import press.job.entr.parts.Win_08;
import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.db.models.ProcessPricing;

import uiAction.focus.OnEnter;
import uiAction.focus.TField;
import uiAction.win.WindowOpener;

public class UI__PricePicker {
  JTable tblPrice;
  JTextField tf_search, tf_pickerSearch;

  PricePicker pricePicker;

  private JInternalFrame frame;
  private JobComponent component;
  private JobObserver jOberver;

  public UI__PricePicker(JInternalFrame frame) {
    this.frame = frame;
  }

  public void setJobComponent(JobComponent comp) {
    component = comp;
  }

  public void setObserver(JobObserver observer) {
    jOberver = observer;
  }

  public void initUI(){

    // The picker is built once per initUI. Its table and search field are kept for the Enter
    // handling below.
    pricePicker = new PricePicker(frame);
    tblPrice = pricePicker.getTable();
    tf_pickerSearch = pricePicker.getTextField();
  }

  public void setActions(JTextField tf, JCheckBox isAdvance) {

    tf_search = tf;

    new TField(tf_search).moveTo(tf_pickerSearch, new OnEnter() {
          @Override
          public void run() {
            // In advance mode the pane is shown and focused before the text is copied, so the
            // picker's field receives the search, for example "card" as "CARD".
            if (isAdvance.isSelected()) {
              showGlass();
              tf_pickerSearch.grabFocus();
              tf_pickerSearch.setText(tf_search.getText().toUpperCase());
              return;
            }
            // Without advance mode no pricing is chosen, so Win_00 opens with only the observer
            // and component.
            new WindowOpener(frame).Open(new Win_00(jOberver, component));
          }
        }
    );

    pricePicker.setActions(new OnPricePicked() {
      @Override
      public void loadPrice(ProcessPricing pricing) {

        // The chosen window opens first, then the pane is hidden and focus goes back to the
        // original search field.
        openWindow(pricing);
        hideGlass();
        tf.grabFocus();
      }
    });
  }


  private void openWindow(ProcessPricing pricing) {

    // Window codes 1 to 8 open here. Other codes open nothing.
    switch (pricing.getWin()) {
      case 1:
        new WindowOpener(frame).Open(new Win_01(jOberver, component, pricing));
        break;
      case 2:
        new WindowOpener(frame).Open(new Win_02(jOberver, component, pricing));
        break;
      case 3:
        new WindowOpener(frame).Open(new Win_03(jOberver, component, pricing));
        break;
      case 4:
        new WindowOpener(frame).Open(new Win_04(jOberver, component, pricing));
        break;
      case 5:
        new WindowOpener(frame).Open(new Win_05(jOberver, component, pricing));
        break;
      case 6:
        new WindowOpener(frame).Open(new Win_06(jOberver, component, pricing));
        break;
      case 7:
        new WindowOpener(frame).Open(new Win_07(jOberver, component, pricing));
        break;
      case 8:
        new WindowOpener(frame).Open(new Win_08(jOberver, component, pricing));
        break;
    }
  }

  private void showGlass() {

    // The picker is set as the glass pane on every show, replacing whatever pane the frame had, so
    // hideGlass then hides the picker.
    frame.setGlassPane(pricePicker);
    frame.getGlassPane().setVisible(true);
  }

  private void hideGlass() {

    frame.getGlassPane().setVisible(false);
  }

}
