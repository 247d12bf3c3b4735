/*
 * Stand-in for the chat server's message: id, conversation, sender, content, status, server
 * time and the users who have read it.
 */
package cn.brimetec.chat.service.model;

import java.util.HashSet;
import java.util.Set;

public class Message {
    public enum Status { Sending, Sent, Failed }

    public long messageId;
    public final Conversation conversation;
    public final String sender;
    public final MessageContent content;
    public Status status;
    public final long serverTime;
    public final Set<String> readers = new HashSet<>();

    public Message(Conversation conversation, String sender, MessageContent content, Status status, long serverTime) {
        this.conversation = conversation;
        this.sender = sender;
        this.content = content;
        this.status = status;
        this.serverTime = serverTime;
    }
}
