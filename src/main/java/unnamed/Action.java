/*
 * A single no-argument callback; MenuItem holds one, and ServerRequest takes one for each outcome.
 */
package unnamed;

/**
 * What a menu item, a dialog key or a finished request runs.
 */
public interface Action {
    void run();
}
