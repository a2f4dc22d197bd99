/*
 * Declares three startup phases, in ordinal order Initial, Main, Final.
 */
package unnamed;

public enum StartupPhase {
    Initial,
    Main,
    Final;

    StartupPhase() {
    }

}
