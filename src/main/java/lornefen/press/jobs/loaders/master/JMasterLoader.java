/*
 * Declares a class with only an empty no-argument constructor and no state.
 */
package lornefen.press.jobs.loaders.master;

public class JMasterLoader {

    public JMasterLoader() {

    }
}
