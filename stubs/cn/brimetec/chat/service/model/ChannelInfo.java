/*
 * Stand-in for the chat server's channel: id, name and description.
 */
package cn.brimetec.chat.service.model;

public record ChannelInfo(String channelId, String name, String desc) {
}
