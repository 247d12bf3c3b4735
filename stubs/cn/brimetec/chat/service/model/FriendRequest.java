/*
 * Stand-in for the chat server's friend request: who sent it, the text they wrote, and whether
 * the current user has accepted it.
 */
package cn.brimetec.chat.service.model;

public class FriendRequest {
    public final String from;
    public final String reason;
    public boolean accepted;

    public FriendRequest(String from, String reason) {
        this.from = from;
        this.reason = reason;
    }
}
