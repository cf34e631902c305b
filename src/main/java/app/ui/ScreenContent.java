/*
 * Draws one Compose slot from a SnackbarHostState. When invoked with a composer and a change mask,
 * it either skips its group or passes hostState to f0.j2_2.q.
 */
package app.ui;

import e7.Unit;
import i0.Composer;
import i0.ComposerImpl;
import r7.Function2;

/**
 * Compose content lambda whose caseIndex picks a branch, but every branch, including the default
 * for indexes above 8, runs the same body against the same hostState. A new index therefore needs no
 * new case unless its body differs.
 */
public final class ScreenContent implements Function2 {
    /**
     * Only selects a branch: 0 to 8 have their own case, and every other value, negative or large,
     * goes to default.
     */
    public final int caseIndex;
    /**
     * Shared by every branch and passed unchanged as the first argument to f0.j2_2.q.
     */
    public final androidx.compose.material3.SnackbarHostState hostState;

    /**
     * Stores hostState and caseIndex only; no drawing happens until invoke.
     */
    public ScreenContent(androidx.compose.material3.SnackbarHostState hostState, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer that is also a ComposerImpl, and p2 must be a Number, or the casts
        // throw ClassCastException.
        switch (caseIndex){
            case 0:{
                Composer composer = (Composer) p1;
                // The mask is ANDed with 11 (binary 1011). A mask of 2 gives 2, so the group may
                // be skipped. A mask of 3 gives 3 and 10 gives 10, so those always draw. Skipping
                // also needs getSkipping to return true.
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Every branch uses the same two null arguments and the constant 6 in the same
                    // order; changing one branch alone would make that index behave differently
                    // from the rest.
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }
                break;
            }
            case 1:{
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }
                break;
            }

            case 2:{
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }
                break;
            }

            case 3:{
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }
                break;
            }

            case 4: {
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }
                break;
            }

            case 5:{
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }
                break;
            }

            case 6:{
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }
                break;
            }

            case 7:{
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }
                break;
            }

            case 8: {
                // Casts p1 inline rather than through a local, with the same effect as the other
                // branches.
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) p1).getSkipping()) {
                    ((ComposerImpl) p1).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, (Composer) p1, 6);
                }

                break;
            }

            default: {
                Composer composer = (Composer) p1;
                if (((((Number) p2).intValue() & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    f0.j2_2.q(hostState, null, null, composer, 6);
                }

                break;
            }
        }

        // Every path returns Unit, whether it skipped or drew.
        return Unit.INSTANCE;
    }
}
