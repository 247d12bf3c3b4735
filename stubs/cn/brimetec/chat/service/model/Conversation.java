/*
 * Stand-in for the chat server's conversation key: its type and its target (a user, group,
 * channel or chat room id). Serializable so that screens take it as an intent extra.
 */
package cn.brimetec.chat.service.model;

import java.io.Serializable;
import java.util.Objects;

public class Conversation implements Serializable {
    public enum ConversationType { Single, Group, Channel, ChatRoom }

    public final ConversationType type;
    public final String target;

    public Conversation(ConversationType type, String target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Conversation && ((Conversation) o).type == type && ((Conversation) o).target.equals(target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, target);
    }
}
