package uiAction.table;

/**
 * What a table key runs.
 */
@FunctionalInterface
public interface OnTableKey {

    void run();
}
