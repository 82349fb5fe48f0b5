package press.job.entr.parts;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.db.models.JobDescription;

/**
 * Adds a job description: it becomes the selected one and is saved with the job (which is saved
 * first if it is new).
 */
public class Job_Description_Add extends Job_Description_Form {

    public Job_Description_Add(JobComponent component, JobObserver observer) {
        super("Add job description", component, observer);
        typeChanged();
        pageGroup();
        pack();
    }

    @Override
    void save() {
        JobDescription d = new JobDescription();
        if (!take(d)) {
            return;
        }
        component.getDescUtils().addItem(d);
        component.getDescUtils().calculateTotals();
        component.getMasterId();
        component.getJobDescriptionId();
        observer.onDescriptionAdd(d);
        doDefaultCloseAction();
    }
}
