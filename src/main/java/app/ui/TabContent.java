package app.ui;

import app.tabs.MainTab;
import app.tabs.ui.TabLayoutKt;
import kotlin.jvm.functions.Function0;
import r7.Function2;
import e7.Unit;
import i0.Composer;
import i0.ComposerImpl;

/**
 * All four tabs render through FeedTabLayout with a coil.b_2(1) slot, and the slot's argument
 * position differs per tab. Each trailing constant (54, 3078, 390, 24582) belongs to its tab's
 * argument order, so keep the two paired when editing.
 */
public final class TabContent implements Function2 {
    public final int caseIndex;
    public final Function0 emptyContent;
    public final Function0 listContent;
    public final Function0 fabContent;

    public TabContent(Function0 emptyContent, Function0 listContent, Function0 fabContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.emptyContent = emptyContent;
        this.listContent = listContent;
        this.fabContent = fabContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex){
            case 0:{
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                int changed = ((Number) p2).intValue();
                // Skips only when the mask ANDed with 11 equals 2 and the composer may skip.
                if ((changed & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MainTab tab = MainTab.FEED;
                    coil.b_2 slot = new coil.b_2(1);
                    TabLayoutKt.FeedTabLayout(tab, slot, emptyContent, listContent, fabContent, composer, 54);
                }

                return Unit.INSTANCE;

            }

            case 1:{
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MainTab tab = MainTab.EVENTS;

                    coil.b_2 slot = new coil.b_2(1);
                    TabLayoutKt.FeedTabLayout(tab, emptyContent, listContent, slot, fabContent, composer, 3078);
                }

                return Unit.INSTANCE;
            }

            case 2:{
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MainTab tab = MainTab.PROFILE;
                    coil.b_2 slot = new coil.b_2(1);
                    TabLayoutKt.FeedTabLayout(tab, emptyContent, slot, listContent, fabContent, composer, 390);
                }

                return Unit.INSTANCE;
            }

            // Any caseIndex of 3 or more renders the MESSAGES tab.
            default:{
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MainTab tab = MainTab.MESSAGES;
                    coil.b_2 slot = new coil.b_2(1);
                    TabLayoutKt.FeedTabLayout(tab, emptyContent, listContent, fabContent, slot, composer, 24582);
                }

                return Unit.INSTANCE;
            }
        }

    }
}
