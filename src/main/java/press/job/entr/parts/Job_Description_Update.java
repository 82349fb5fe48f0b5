/*
 * Edits the component's selected description in place. take() writes the fields into that same
 * object. It is saved to the database only when it already has an id. The list entry and the
 * totals are updated either way, and the job is recalculated only when its master is stored.
 */
package press.job.entr.parts;

import press.job.entr.utils.DescriptionUtils;
import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.db.jobs.sav.Save_JobDescription;
import px.press.db.models.JobDescription;

/**
 * Edits the selected job description; a change of job type changes its tax, and the job's totals
 * follow.
 */
public class Job_Description_Update extends Job_Description_Form {

    public Job_Description_Update(JobObserver observer, JobComponent component) {
        super("Edit job description", component, observer);
        show(component.getDescUtils().getSelectedDescription());
        pack();
    }

    @Override
    void save() {
        DescriptionUtils utils = component.getDescUtils();
        JobDescription d = utils.getSelectedDescription();
        if (!take(d)) {
            return;
        }
        if (d.getId() > 0) {
            new Save_JobDescription().Update(d);
        }
        utils.updateItem(d, utils.getSelectedIndex());
        utils.calculateTotals();
        // A master with no id has not been stored yet, so the job's calculation is skipped.
        if (component.getMaster().getId() > 0) {
            component.calculate();
        }
        observer.onDescriptionUpdate();
        doDefaultCloseAction();
    }
}
