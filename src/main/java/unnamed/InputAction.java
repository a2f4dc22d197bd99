/*
 * Input and keyboard commands, each flagged active when it starts input or shows the keyboard.
 */
package unnamed;

public enum InputAction {
    StartInput(true),
    StopInput(false),
    ShowKeyboard(true),
    HideKeyboard(false);
    
    public final boolean active;

    private InputAction(boolean active2) {
        this.active = active2;
    }
}
