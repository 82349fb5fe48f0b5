/*
 * Wires the job-entry screen inside one internal frame: a ledger picker that fills the party
 * fields, a price picker that opens a pricing window chosen by code, the job-description combo and
 * its detail fields, and frame keys. The setters only store references, and setActions then reads
 * them, so setJobComponent, setObserver, setLedgerPicker, setDescriptions and setUI must all run
 * before setActions. Picked ledgers, committed dates and selected descriptions are passed to the
 * shared JobObserver or JobComponent, and the detail fields are refilled from the description
 * DescriptionUtils holds as selected.
 */
package press.job.entr.action;

import accounts.db.ledger.LedgerLoader;
import accounts.models.Ledgers;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import press.job.entr.parts.Glass_LedgerPicker;
import press.job.entr.parts.Glass_PricePickers;
import press.job.entr.parts.InvoiceNumber;
import press.job.entr.parts.Job_Description_Add;
import press.job.entr.parts.Job_Description_Update;
import press.job.entr.parts.Win_01;
import press.job.entr.parts.Win_02;
import press.job.entr.parts.Win_03;
import press.job.entr.parts.Win_04;
import press.job.entr.parts.Win_05;
import press.job.entr.parts.Win_06;
import press.job.entr.parts.Win_07;
import press.job.entr.parts.Win_08;
import press.job.entr.utils.DescriptionUtils;
import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.db.models.JobDescription;
import px.press.db.models.ProcessPricing;

import styles.ComboBoxItem;

import uiAction.focus.CBox;
import uiAction.focus.TField;
import uiAction.tfield.TFieldFocus;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

public class UIAction__Job {

  /**
   * Widgets given through setDescriptions, setLedgerPicker and setUI. They are kept here so that
   * setActions, loadLedgerDetail, setDescriptionDetail and loadDescriptionList can reach them
   * later.
   */
  JComboBox cBoxJobTitle;
  JTextField tf_jobType, tf_jobSize, tf_printSize, tf_qnty, tf_page;
  JTextField tf_ledgerName, tf_address, tf_phone, tf_itemSearch;
  JButton btnAddDesc, btnEditDesc;
  JXDatePicker jobDate;

  private JInternalFrame frame;
  private JobComponent component;
  private JobObserver jOberver;

  public UIAction__Job(JInternalFrame frame) {
    this.frame = frame;
  }

  public void setJobComponent(JobComponent comp) {
    component = comp;
  }

  public void setObserver(JobObserver observer) {
    jOberver = observer;
  }

  public void setLedgerPicker(JTextField tf_ledgerName,
                              JTextField tf_address,
                              JTextField tf_phone,
                              JTextField tf_itemSearch) {

    this.tf_ledgerName = tf_ledgerName;
    this.tf_address = tf_address;
    this.tf_phone = tf_phone;
    this.tf_itemSearch = tf_itemSearch;

    // The picker is tied to the ledger-name field and the frame. On a pick, the observer is told
    // before the three party fields are filled, and focus then moves to the address field.
    Glass_LedgerPicker lPiker = new Glass_LedgerPicker(tf_ledgerName, frame);
    lPiker.AddAction(ledger -> {

      jOberver.onLedgerChange(ledger);
      tf_ledgerName.setText(ledger.getLedgerName());
      tf_address.setText(ledger.getAddress());
      tf_phone.setText(ledger.getPhoneNo());
      tf_address.grabFocus();
    });
  }

  public void setPricePicker(JTextField tf_itemSearch) {

    Glass_PricePickers picker = new Glass_PricePickers(tf_itemSearch, frame);
    // On a pick, the search text is cleared first, then the window for the pricing's code opens,
    // and the frame's glass pane is hidden only if it is showing.
    picker.setAction(pricing -> {

      tf_itemSearch.setText("");
      openPricing(pricing);
      if (frame.getGlassPane().isVisible()) frame.getGlassPane().setVisible(false);
    });
  }

  private void openPricing(ProcessPricing pricing) {

    // Codes 1 to 8 each open their own window with the observer, component and pricing. Any other
    // code opens nothing.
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

  public void setDescriptions(JComboBox cBoxJobTitle,
                              JTextField tf_jobType,
                              JTextField tf_jobSize,
                              JTextField tf_printSize,
                              JTextField tf_qnty,
                              JTextField tf_page,
                              JButton btnAddDesc, JButton btnEditDesc) {

    this.cBoxJobTitle = cBoxJobTitle;
    this.tf_jobType = tf_jobType;
    this.tf_jobSize = tf_jobSize;
    this.tf_printSize = tf_printSize;
    this.tf_qnty = tf_qnty;
    this.tf_page = tf_page;
    this.btnAddDesc = btnAddDesc;
    this.btnEditDesc = btnEditDesc;
  }

  public void setUI(JXDatePicker jobDate) {
    this.jobDate = jobDate;
  }

  /**
   * Loads one ledger by id and fills the name, address and phone fields. Those fields come from
   * setLedgerPicker, so that call must come first.
   */
  public void loadLedgerDetail(long ledgerId) {

    Ledgers ledger = new LedgerLoader().getLedger(ledgerId);
    tf_ledgerName.setText(ledger.getLedgerName());
    tf_address.setText(ledger.getAddress());
    tf_phone.setText(ledger.getPhoneNo());

  }

  public void setActions() {

    //ledger picker text-field = tf_ledgerName
    new TField(tf_ledgerName).moveTo(tf_address);
    new TField(tf_address).moveTo(cBoxJobTitle);
    //datePicker
    jobDate.addActionListener((e) -> {

          if ("datePickerCommit".equals(e.getActionCommand())) {
            jOberver.onDateChange(jobDate.getDateInMillis());
          }
        }
    );

    //add description panel
    new TFieldFocus(tf_jobType).onGain(() -> {
      // Gaining focus on the job-type field opens the add-description window only while the
      // component has no descriptions. Once one exists, focus passes without a popup.
      if (component.getDescUtils().getDescList().isEmpty())
        new WindowOpener(frame).OpenDown(new Job_Description_Add(component, jOberver));
    });
    btnAddDesc.addActionListener(e -> new WindowOpener(frame).OpenDown(new Job_Description_Add(component, jOberver)));

    btnEditDesc.addActionListener(e -> {
      // The combo's selected index is used as the position in DescriptionUtils' list. This works
      // because loadDescriptionList adds the items in list order. The selection is set before
      // setDescriptionDetail, which reads it.
      int index = cBoxJobTitle.getSelectedIndex();
      component.getDescUtils().setSelectedDescription(index);
      setDescriptionDetail(index);
      new WindowOpener(frame).OpenDown(new Job_Description_Update(jOberver, component));
    });

    //display jobDesc details for selected item
    new CBox(cBoxJobTitle).moveTo(tf_itemSearch, () -> {
      // Leaving the title combo for the item search does the same select and fill as the edit
      // button, without opening a window, then hides the glass pane if it is visible.
      int index = cBoxJobTitle.getSelectedIndex();
      component.getDescUtils().setSelectedDescription(index);
      setDescriptionDetail(index);
      if (frame.getGlassPane().isVisible()) frame.getGlassPane().setVisible(false);
    });

    //press SPACE to close glasspane or open default close
    WinKeysAction wKey = new WinKeysAction(frame);
    // SPACE has two uses: with the glass pane up it only hides the pane, otherwise it runs the
    // frame's default close action.
    wKey.setSPACE(() -> {
      if (frame.getGlassPane().isVisible()) frame.getGlassPane().setVisible(false);
      else frame.doDefaultCloseAction();
    });

    //ctrl + I
    wKey.setCtrlI(() -> new WindowOpener(frame).OpenDown(new InvoiceNumber(component, jOberver)));


  }

  /**
   * Fills the detail fields from DescriptionUtils' current selection, so setSelectedDescription
   * must be called first. Page and quantity become text by string concatenation, so page 4 shows
   * as "4".
   */
  public void setDescriptionDetail(int descIndex) {
    DescriptionUtils utils = component.getDescUtils();
    JobDescription desc = utils.getSelectedDescription();
    tf_jobType.setText(desc.getJob_Type());
    tf_jobSize.setText(desc.getJob_Size());
    tf_printSize.setText(desc.getJob_PrintSize());
    tf_page.setText("" + desc.getJob_Page());
    tf_qnty.setText("" + desc.getJob_Qnty());
  }

  public void loadDescriptionList(int index) {

    // The combo is cleared before it is refilled, so repeated loads don't stack duplicate titles.
    if (cBoxJobTitle.getItemCount() > 0) cBoxJobTitle.removeAllItems();
    DescriptionUtils utils = component.getDescUtils();
    for (JobDescription desc : utils.getDescList()) {
      // Each entry pairs the description id with its title, in list order, so combo index i is
      // list element i.
      cBoxJobTitle.addItem(new ComboBoxItem(desc.getId(), desc.getJob_Title()));
    }

    // An empty list gets no selection and no autocomplete. The combo is decorated once, on the
    // first fill, which makes it editable.
    if (cBoxJobTitle.getItemCount() > 0) {
      // The index must lie between 0 and the item count minus one, or JComboBox throws
      // IllegalArgumentException. For example, with three descriptions, index 2 selects the third
      // title.
      cBoxJobTitle.setSelectedIndex(index);
      if (!cBoxJobTitle.isEditable()) AutoCompleteDecorator.decorate(cBoxJobTitle);
    }

  }


}
