/*
 * Stand-in for the chat server's user model: a user id and the name that the kit shows for it.
 */
package cn.brimetec.chat.service.model;

public record UserInfo(String uid, String displayName) {
}
