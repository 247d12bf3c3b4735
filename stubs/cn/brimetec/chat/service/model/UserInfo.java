/*
 * Stand-in for the chat server's user model: a user id and the name that the kit shows for it.
 */
package cn.brimetec.chat.service.model;

public class UserInfo {
    public final String uid;
    public final String displayName;

    public UserInfo(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }
}
