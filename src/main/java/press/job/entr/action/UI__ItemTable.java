/*
 * Gives the job's item table keyboard actions: ENTER reopens the selected row's item in its
 * editing window, and DELETE removes it after confirmation. Each row carries the item id in column
 * 0, the window code in column 6 and the window record id in column 7. A deletion removes the item
 * row first, and only if that succeeds does it remove the window record and tell the observer.
 * setJobComponent and setObserver must be called before any key is pressed, because the windows
 * and the deletion use both.
 */
package press.job.entr.action;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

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

import lornefen.press.jobs.loaders.items.JobItemLoader;

import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.jobs.sav.Save_Win_01;
import px.press.db.jobs.sav.Save_Win_02;
import px.press.db.jobs.sav.Save_Win_03;
import px.press.db.jobs.sav.Save_Win_04;
import px.press.db.jobs.sav.Save_Win_05;
import px.press.db.jobs.sav.Save_Win_06;
import px.press.db.jobs.sav.Save_Win_07;
import px.press.db.jobs.sav.Save_Win_08;
import px.press.db.models.JobItems;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class UI__ItemTable {
  private JInternalFrame frame;
  private JTable table;
  private JobComponent component;
  private JobObserver jOberver;

  public UI__ItemTable(JInternalFrame frame, JTable table) {
    this.frame = frame;
    this.table = table;
  }

  public void setJobComponent(JobComponent comp) {
    component = comp;
  }

  public void setObserver(JobObserver observer) {
    jOberver = observer;
  }

  public void setActions() {
    TableKeysAction tKey = new TableKeysAction(table);
    // A row whose first column is empty text is skipped by both keys, so neither action parses or
    // opens anything for it.
    tKey.setENTER(() -> {
      if (table.getValueAt(table.getSelectedRow(), 0).toString().isEmpty()) {
        return;
      }
      enter();
    });

    tKey.setDELETE(() -> {
      if (table.getValueAt(table.getSelectedRow(), 0).toString().isEmpty()) {
        return;
      }
      delete();
    });
  }

  private void enter() {
    // Columns are read as text and parsed. If any of columns 0, 6 or 7 is not numeric, parsing
    // throws NumberFormatException.
    int itemId = Integer.parseInt(table.getValueAt(table.getSelectedRow(), 0).toString());
    int win = Integer.parseInt(table.getValueAt(table.getSelectedRow(), 6).toString());
    long winId = Long.parseLong(table.getValueAt(table.getSelectedRow(), 7).toString());

    // Code 0 opens Win_00 with the item id itself. Codes 1 to 8 open their window with the window
    // record id from column 7. Other codes open nothing.
    switch (win) {//load job_items
      case 0:
        new WindowOpener(frame).OpenDown(new Win_00(jOberver, component, itemId));
        break;
      case 1:
        new WindowOpener(frame).OpenDown(new Win_01(jOberver, component, winId));
        break;
      case 2:
        new WindowOpener(frame).OpenDown(new Win_02(jOberver, component, winId));
        break;
      case 3:
        new WindowOpener(frame).OpenDown(new Win_03(jOberver, component, winId));
        break;
      case 4:
        new WindowOpener(frame).OpenDown(new Win_04(jOberver, component, winId));
        break;
      case 5:
        new WindowOpener(frame).OpenDown(new Win_05(jOberver, component, winId));
        break;
      case 6:
        new WindowOpener(frame).OpenDown(new Win_06(jOberver, component, winId));
        break;
      case 7:
        new WindowOpener(frame).OpenDown(new Win_07(jOberver, component, winId));
        break;
      case 8:
        new WindowOpener(frame).OpenDown(new Win_08(jOberver, component, winId));
        break;
    }
  }

  private void delete(){
    long itemId = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());

    // No, Cancel or closing the dialog deletes nothing.
    int confirm = JOptionPane.showConfirmDialog(null, "Data will be deleted. Proceed?");
    if (confirm == JOptionPane.YES_OPTION) deleteItem(itemId);
  }

  private void deleteItem(long itemId) {
    // The full item is reloaded by id to get its description id, window code and window record id.
    // Its description is made the selected one before deletion.
    JobItems item = new JobItemLoader().getJItem(itemId);
    component.getDescUtils().setSelectedDescription(item.getJobDescriptionId());

    Save_JobItems updater = new Save_JobItems();
    // The window record and the observer are touched only when the item row is really deleted. If
    // the delete returns false, nothing else changes.
    if (updater.delete(item.getId())) {
      DeleteWin(item.getWin(), item.getWinId());
      jOberver.onItemDelete(itemId);
    }
  }

  private void DeleteWin(int win, long winId) {

    // Codes 1 to 8 have their window record removed here. Other codes (0) remove nothing.
    switch (win) {
      case 1:
        new Save_Win_01().delete(winId);
        break;
      case 2:
        new Save_Win_02().delete(winId);
        break;
      case 3:
        new Save_Win_03().delete(winId);
        break;
      case 4:
        new Save_Win_04().delete(winId);
        break;
      case 5:
        new Save_Win_05().delete(winId);
        break;
      case 6:
        new Save_Win_06().delete(winId);
        break;
      case 7:
        new Save_Win_07().delete(winId);
        break;
      case 8:
        new Save_Win_08().delete(winId);
        break;
    }
  }

}
