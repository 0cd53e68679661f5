package app.ui.spin;

import java.util.ArrayList;
import java.util.List;

import listener.AdLoadCallback;

/**
 * Dice state: how many dice to roll and the faces of the last roll. DiceAdapter shows results
 * itself, so the list object is never replaced.
 */
public final class DiceTool {
    public int count;
    public final List<Integer> results = new ArrayList<>();
    public final AdLoadCallback listener;

    public DiceTool(AdLoadCallback listener) {
        this.listener = listener;
    }
}
