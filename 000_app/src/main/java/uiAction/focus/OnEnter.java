package uiAction.focus;

/**
 * What runs when ENTER is pressed in a chained field.
 */
@FunctionalInterface
public interface OnEnter {

    void run();
}
