/*
 * Fills an array indexed by Lifecycle.Event ordinal, once, when the class loads.
 */
package app.ui;

// Switch table mapping lifecycle events to case numbers.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        // Events other than ON_RESUME (1) and ON_PAUSE (2) keep 0, so a switch sends them to its
        // default.
        int[] caseNumbers = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            caseNumbers[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = caseNumbers;
    }
}
