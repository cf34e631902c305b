package app.ui;

import app.event.detail.EventsViewModel;

import app.event.ui.EventUiHelpers;

import icons.CancelIcons;

/**
 * Draws the feed screen or the event-detail screen, chosen by kind.
 */
public final class ScreenContentLambda2
implements r7.e_2 {

    public final r7.a_2 contentSlot;
    public final r7.a_2 bottomBarSlot;
    public final r7.a_2 headerContent;
    public final e7.c_2 bodyContent;
    public final r7.c_2 onItemClick;
    public final androidx.lifecycle.ViewModel viewModel;
    public final int kind;

    /**
     * This is the feed variant. The trailing int is ignored and kind is always 0. The first
     * r7.c_2 argument goes into onItemClick and the second into bodyContent.
     */
    public ScreenContentLambda2(r7.a_2 function0, r7.a_2 function02, r7.a_2 function03, r7.c_2 function1, r7.c_2 function12, FeedViewModel feedViewModel, int n) {
        this.kind = 0;
        this.contentSlot = function0;
        this.bottomBarSlot = function02;
        this.headerContent = function03;
        this.onItemClick = function1;
        this.bodyContent = function12;
        this.viewModel = feedViewModel;
    }

    /**
     * This is the event-detail variant, with kind always 1. Here bodyContent holds the
     * r7.a_2 and onItemClick holds the r7.c_2.
     */
    public ScreenContentLambda2(r7.a_2 function0, r7.a_2 function02, r7.a_2 function03, r7.a_2 function04, r7.c_2 function1, EventsViewModel eventDetailViewModel, int n) {
        this.kind = 1;
        this.contentSlot = function0;
        this.bottomBarSlot = function02;
        this.headerContent = function03;
        this.bodyContent = function04;
        this.onItemClick = function1;
        this.viewModel = eventDetailViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // The casts of bodyContent and viewModel rely on kind matching the constructor
                // used. Only the two constructors set it, so the pairing holds.
                r7.c_2 bodyContent = (r7.c_2) this.bodyContent;
                FeedViewModel feedViewModel = (FeedViewModel) this.viewModel;
                i0.m_2 composer = (i0.m_2) object;
                // object2 is ignored. Both branches pass the value returned by i0.s_2.V(1).
                int n2 = i0.s_2.V(1);
                CancelIcons.FeedScreen(this.contentSlot, this.bottomBarSlot, this.headerContent, this.onItemClick, bodyContent, feedViewModel, composer, n2);
                break;
            }
            // Any kind other than 0 draws the event-detail scaffold.
            default: {
                r7.a_2 bodyContent = (r7.a_2) this.bodyContent;
                EventsViewModel eventDetailViewModel = (EventsViewModel) this.viewModel;
                i0.m_2 composer = (i0.m_2) object;
                int n3 = i0.s_2.V(1);
                EventUiHelpers.MainScaffold(this.contentSlot, this.bottomBarSlot, this.headerContent, bodyContent, this.onItemClick, eventDetailViewModel, composer, n3);
                break;
            }
        }
        return e7.o_2.a;
    }
}
