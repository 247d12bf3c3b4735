/*
 * Stand-in for the chat server and its client library, which can't be had: one in-memory
 * singleton that holds the current user, users, friends, friend requests, file records,
 * conversations with their messages, settings and unread counts, group members, chat rooms
 * joined and channels listened to. It has only the members that the kit calls, plus plain
 * inserts that tests and apps use to put data in.
 */
package cn.brimetec.chat.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.brimetec.chat.service.model.ChannelInfo;
import cn.brimetec.chat.service.model.Conversation;
import cn.brimetec.chat.service.model.FileRecord;
import cn.brimetec.chat.service.model.FriendRequest;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.UserInfo;

public class ChatService {
    private static final ChatService INSTANCE = new ChatService();

    private final Map<String, UserInfo> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, List<FriendRequest>> friendRequests = new HashMap<>();
    private final List<FileRecord> fileRecords = new ArrayList<>();
    private final Map<Conversation, List<Message>> messages = new HashMap<>();
    private final Map<Conversation, int[]> unreadCounts = new HashMap<>();
    private final Map<String, List<String>> groupMembers = new HashMap<>();
    private final Set<String> joinedChatRooms = new HashSet<>();
    private final Set<Conversation> topConversations = new HashSet<>();
    private final Set<Conversation> silentConversations = new HashSet<>();
    private final Map<String, ChannelInfo> channels = new HashMap<>();
    private final Set<String> listenedChannels = new HashSet<>();
    private long lastMessageId;
    private String currentUserId;

    public static ChatService getInstance() {
        return INSTANCE;
    }

    public void addUser(UserInfo user) {
        users.put(user.uid(), user);
    }

    public void setCurrentUser(UserInfo user) {
        addUser(user);
        currentUserId = user.uid();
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
            if ((conversation == null || conversation.equals(record.conversation()))
                    && (sender == null || sender.equals(record.sender()))) {
                result.add(record);
            }
        }
        return result;
    }

    /** Puts a message in, as sent or received; it gets the next message id. */
    public void insertMessage(Message message) {
        message.messageId = ++lastMessageId;
        messages.computeIfAbsent(message.conversation, k -> new ArrayList<>()).add(message);
    }

    /** Up to count messages older than beforeMessageId (0: the latest), oldest first. */
    public List<Message> getMessages(Conversation conversation, long beforeMessageId, int count) {
        List<Message> older = new ArrayList<>();
        for (Message message : messages.getOrDefault(conversation, List.of())) {
            if (beforeMessageId == 0 || message.messageId < beforeMessageId) {
                older.add(message);
            }
        }
        return new ArrayList<>(older.subList(Math.max(0, older.size() - count), older.size()));
    }

    /** Sends a message again; the in-memory server takes it at once. */
    public void sendMessage(Message message) {
        message.status = Message.Status.Sent;
    }

    public void setUnreadCount(Conversation conversation, int unread, int unreadMentions) {
        unreadCounts.put(conversation, new int[]{unread, unreadMentions});
    }

    public int getUnreadCount(Conversation conversation) {
        return unreadCounts.getOrDefault(conversation, new int[2])[0];
    }

    public int getUnreadMentionCount(Conversation conversation) {
        return unreadCounts.getOrDefault(conversation, new int[2])[1];
    }

    public void clearUnreadStatus(Conversation conversation) {
        unreadCounts.remove(conversation);
    }

    public void addGroupMember(String groupId, String uid) {
        groupMembers.computeIfAbsent(groupId, k -> new ArrayList<>()).add(uid);
    }

    public List<String> getGroupMembers(String groupId) {
        return new ArrayList<>(groupMembers.getOrDefault(groupId, List.of()));
    }

    public void joinChatRoom(String roomId) {
        joinedChatRooms.add(roomId);
    }

    public boolean isJoinedChatRoom(String roomId) {
        return joinedChatRooms.contains(roomId);
    }

    public void clearMessages(Conversation conversation) {
        messages.remove(conversation);
    }

    /** The conversation's messages whose digest contains keyword; an empty keyword finds none. */
    public List<Message> searchMessages(Conversation conversation, String keyword) {
        List<Message> found = new ArrayList<>();
        for (Message message : messages.getOrDefault(conversation, List.of())) {
            if (!keyword.isEmpty() && message.content.digest().contains(keyword)) {
                found.add(message);
            }
        }
        return found;
    }

    public boolean isTop(Conversation conversation) {
        return topConversations.contains(conversation);
    }

    public void setConversationTop(Conversation conversation, boolean top) {
        setMember(topConversations, conversation, top);
    }

    public boolean isSilent(Conversation conversation) {
        return silentConversations.contains(conversation);
    }

    public void setConversationSilent(Conversation conversation, boolean silent) {
        setMember(silentConversations, conversation, silent);
    }

    public void addChannel(ChannelInfo channel) {
        channels.put(channel.channelId(), channel);
    }

    public ChannelInfo getChannelInfo(String channelId) {
        return channels.get(channelId);
    }

    public void listenChannel(String channelId, boolean listen) {
        setMember(listenedChannels, channelId, listen);
    }

    public boolean isListenedChannel(String channelId) {
        return listenedChannels.contains(channelId);
    }

    private static <T> void setMember(Set<T> set, T item, boolean member) {
        if (member) {
            set.add(item);
        } else {
            set.remove(item);
        }
    }
}
