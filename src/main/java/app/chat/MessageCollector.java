package app.chat;

import com.seldano.data.remote.dto.MessageDto;

import java.util.Iterator;
import java.util.List;

/**
 * Variant 0 handles one incoming message; any other variant replaces the whole message list with
 * the emitted one.
 */
public final class MessageCollector implements f8.h_2 {
    public final int variant;
    public final ConversationDetailViewModel owner;

    public MessageCollector(ConversationDetailViewModel ref, int variant) {
        this.variant = variant;
        this.owner = ref;
    }

    @Override
    public Object emit(Object value, i7.d_2 continuation) {
        switch(this.variant) {
            case 0:
                final MessageDto message = (MessageDto)value;
                // Messages whose sender differs from the conversation user are dropped.
                if(message.getSender_id() == this.owner.conversationUserId) {
                    final List list = ((ConversationUiState)this.owner.uiState.getValue()).messages;
                    boolean contain;
                    // An empty list cannot hold a duplicate, so the id scan is skipped.
                    if(!list.isEmpty()) {
                        final Iterator iterator = list.iterator();

                        while(true) {
                            contain = false;
                            if(!iterator.hasNext()) {
                                break;
                            }

                            if(((MessageDto)iterator.next()).getId() == message.getId()) {
                                contain = true;
                                break;
                            }
                        }
                    } else {
                        contain = false;
                    }

                    // Append the message only if it is not already in the list.
                    if(!contain) {
                        final f8.z0_2 stateFlow = this.owner.uiState;

                        Object oldValue;
                        ConversationUiState uiState;
                        // Repeats with a fresh read until stateFlow.i succeeds for the value just
                        // read, so the append is based on the latest state.
                        do {
                            oldValue = stateFlow.getValue();
                            uiState = (ConversationUiState)oldValue;
                        } while(!stateFlow.i(oldValue, ConversationUiState.copy(uiState, false, (String)null, f7.m_2.x0(uiState.messages, message), false, (String)null, (String)null, 59)));
                    }
                }
                return e7.o_2.a;
            default:
                // The emitted list is stored as given, without the id check used for single
                // messages.
                final List list = (List)value;
                f8.z0_2 stateFlow = this.owner.uiState;

                while(true) {
                    Object oldValue = stateFlow.getValue();
                    ConversationUiState uiState = (ConversationUiState)oldValue;
                    if(stateFlow.i(oldValue, ConversationUiState.copy(uiState, false, (String)null, list, false, (String)null, (String)null, 42))) {
                        return e7.o_2.a;
                    }
                }
        }
    }
}
