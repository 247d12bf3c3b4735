/*
 * Stand-in for the chat server's conversation key: its type and its target (a user, group,
 * channel or chat room id). Serializable so that screens take it as an intent extra.
 */
package cn.brimetec.chat.service.model;

import java.io.Serializable;

public record Conversation(ConversationType type, String target) implements Serializable {
    public enum ConversationType { Single, Group, Channel, ChatRoom }
}
