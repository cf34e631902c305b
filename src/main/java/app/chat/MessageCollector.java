/*
 * A flow collector that updates a ConversationDetailViewModel's _uiState in one of two ways,
 * chosen by variant. Variant 0 receives a single MessageDto and appends it only when its sender is
 * the conversation user and its id is not yet listed. Any other variant receives a whole List and
 * replaces the messages, also setting loading to false and clearing the send error. Both paths
 * write through a compareAndSet retry loop, so an update racing with another write to the same
 * state flow is redone on the newer value.
 */
package app.chat;

import com.seldano.data.remote.dto.MessageDto;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageCollector implements FlowCollector {
    public final int variant;
    public final ConversationDetailViewModel owner;

    public MessageCollector(ConversationDetailViewModel ref, int variant) {
        this.variant = variant;
        this.owner = ref;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch(this.variant) {
            case 0:
                final MessageDto message = (MessageDto)value;
                // Messages from any other sender return at once and leave the state unchanged.
                if(message.getSender_id() == this.owner.conversationUserId) {
                    final List list = ((ConversationUiState)this.owner._uiState.getValue()).getMessages();
                    boolean contain;
                    if(!list.isEmpty()) {
                        // Linear scan by id. Example: with ids [4, 7] and an incoming id 7,
                        // contain becomes true and the scan stops. With [4, 5], the iterator runs
                        // out and contain stays false.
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
                        final MutableStateFlow stateFlow = this.owner._uiState;

                        Object oldValue;
                        ConversationUiState uiState;
                        // Repeats with a fresh read until compareAndSet succeeds for the value just
                        // read, so the append is based on the latest state.
                        do {
                            oldValue = stateFlow.getValue();
                            uiState = (ConversationUiState)oldValue;
                        } while(!stateFlow.compareAndSet(oldValue, uiState.copy(uiState.isLoading(), uiState.getError(), f7.m_2.x0(uiState.getMessages(), message), uiState.isSending(), uiState.getSendError(), uiState.getOtherUser(), uiState.getHasMore())));
                    }
                }
                return e7.o_2.a;
            default:
                // Any variant other than 0 lands here. value must be a List, or the cast throws.
                final List list = (List)value;
                MutableStateFlow stateFlow = this.owner._uiState;

                while(true) {
                    Object oldValue = stateFlow.getValue();
                    ConversationUiState uiState = (ConversationUiState)oldValue;
                    // The list replaces the old messages wholesale, loading becomes false and the
                    // send error becomes null. error, sending, other user and hasMore are kept.
                    if(stateFlow.compareAndSet(oldValue, uiState.copy(false, uiState.getError(), list, uiState.isSending(), null, uiState.getOtherUser(), uiState.getHasMore()))) {
                        return e7.o_2.a;
                    }
                }
        }
    }
}
