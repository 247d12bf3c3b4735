/*
 * Stand-in for the chat server's record of a file sent in a conversation.
 */
package cn.brimetec.chat.service.model;

public class FileRecord {
    public final String name;
    public final long size;
    public final String url;
    public final String sender;
    public final Conversation conversation;

    public FileRecord(String name, long size, String url, String sender, Conversation conversation) {
        this.name = name;
        this.size = size;
        this.url = url;
        this.sender = sender;
        this.conversation = conversation;
    }
}
