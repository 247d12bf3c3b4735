/*
 * Stand-in for the chat server and its client library, which can't be had: one in-memory
 * singleton that holds the current user, users, friends, friend requests and file records. It has
 * only the members that the kit calls, plus plain inserts that tests and apps use to put data in.
 */
package cn.brimetec.chat.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.brimetec.chat.service.model.Conversation;
import cn.brimetec.chat.service.model.FileRecord;
import cn.brimetec.chat.service.model.FriendRequest;
import cn.brimetec.chat.service.model.UserInfo;

public class ChatService {
    private static final ChatService INSTANCE = new ChatService();

    private final Map<String, UserInfo> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, List<FriendRequest>> friendRequests = new HashMap<>();
    private final List<FileRecord> fileRecords = new ArrayList<>();
    private String currentUserId;

    public static ChatService getInstance() {
        return INSTANCE;
    }

    public void addUser(UserInfo user) {
        users.put(user.uid, user);
    }

    public void setCurrentUser(UserInfo user) {
        addUser(user);
        currentUserId = user.uid;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** A user the service doesn't know is shown by its id. */
    public UserInfo getUserInfo(String uid) {
        UserInfo user = users.get(uid);
        return user != null ? user : new UserInfo(uid, uid);
    }

    /** Makes uid and the current user friends of each other. */
    public void addFriend(String uid) {
        friends.computeIfAbsent(currentUserId, k -> new LinkedHashSet<>()).add(uid);
        friends.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(currentUserId);
    }

    public List<UserInfo> getMyFriendList() {
        List<UserInfo> result = new ArrayList<>();
        for (String uid : friends.getOrDefault(currentUserId, Set.of())) {
            result.add(getUserInfo(uid));
        }
        return result;
    }

    public boolean isMyFriend(String uid) {
        return friends.getOrDefault(currentUserId, Set.of()).contains(uid);
    }

    /** Puts a request to the current user in, as one from request.from would arrive. */
    public void addFriendRequest(FriendRequest request) {
        friendRequests.computeIfAbsent(currentUserId, k -> new ArrayList<>()).add(request);
    }

    /** The requests sent to the current user. */
    public List<FriendRequest> getFriendRequests() {
        return new ArrayList<>(friendRequests.getOrDefault(currentUserId, List.of()));
    }

    public void acceptFriendRequest(String fromUid) {
        for (FriendRequest request : getFriendRequests()) {
            if (request.from.equals(fromUid)) {
                request.accepted = true;
                addFriend(fromUid);
            }
        }
    }

    /** Delivers a request from the current user to uid, who finds it among their requests. */
    public void sendFriendRequest(String uid, String reason) {
        friendRequests.computeIfAbsent(uid, k -> new ArrayList<>()).add(new FriendRequest(currentUserId, reason));
    }

    public void addFileRecord(FileRecord record) {
        fileRecords.add(record);
    }

    /** The file records of a conversation and a sender; a null argument matches any. */
    public List<FileRecord> getFileRecords(Conversation conversation, String sender) {
        List<FileRecord> result = new ArrayList<>();
        for (FileRecord record : fileRecords) {
            if ((conversation == null || conversation.equals(record.conversation))
                    && (sender == null || sender.equals(record.sender))) {
                result.add(record);
            }
        }
        return result;
    }
}
