/*
 * Stand-in for the chat server's record of a file sent in a conversation.
 */
package cn.brimetec.chat.service.model;

public record FileRecord(String name, long size, String url, String sender, Conversation conversation) {
}
