/*
 * The conversation's message list. It picks each message's cell by its content type: audio,
 * file, image and conference-invite cells sit in a sent or a received frame, into which the
 * cell's own layout is inflated; articles, recall and rich-notification cells have layouts of
 * their own.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.message.viewholder.ArticlesMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.AudioMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.ConferenceInviteMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.FileMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.ImageMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.RecallMessageContentViewHolder;
import cn.brimetec.chat.kit.conversation.message.viewholder.RichNotificationMessageContentViewHolder;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;

/**
 * Adapter over an in-memory list of messages. Each row's view type packs the content's index in
 * CONTENTS together with a sent/received bit, and onCreateViewHolder unpacks it to choose the
 * frame, the inner layout and the holder factory.
 */
public class ConversationMessageAdapter extends RecyclerView.Adapter<MessageContentViewHolder> {
    /**
     * Holder constructor shape, which lets the cell holders' constructors be listed as method
     * references in FACTORIES.
     */
    private interface CellFactory {
        MessageContentViewHolder create(ConversationFragment fragment, View itemView);
    }

    /** The cells by content type; the first FRAMED of them sit in a frame. */
    private static final List<Class<?>> CONTENTS = List.of(MessageContent.Audio.class, MessageContent.File.class,
        MessageContent.Image.class, MessageContent.ConferenceInvite.class, MessageContent.Articles.class,
        MessageContent.Recall.class, MessageContent.RichNotification.class);
    /**
     * Indices below this (audio, file, image, conference invite) are inflated inside the send or
     * receive container; the others inflate their layout straight into the list.
     */
    private static final int FRAMED = 4;
    /**
     * Parallel to CONTENTS and FACTORIES: one index picks the content class, its layout and its
     * holder, so all three lists must keep the same order and length.
     */
    private static final int[] LAYOUTS = {R.layout.conversation_item_audio, R.layout.conversation_item_file,
        R.layout.conversation_item_image, R.layout.conversation_item_conference_invite,
        R.layout.conversation_item_articles, R.layout.conversation_item_recall, R.layout.conversation_item_rich_notification};
    private static final CellFactory[] FACTORIES = {AudioMessageContentViewHolder::new, FileMessageContentViewHolder::new,
        ImageMessageContentViewHolder::new, ConferenceInviteMessageContentViewHolder::new,
        ArticlesMessageContentViewHolder::new, RecallMessageContentViewHolder::new, RichNotificationMessageContentViewHolder::new};

    private final ConversationFragment fragment;
    /**
     * Ordered oldest first, so position 0 holds the oldest loaded message.
     */
    private final List<Message> messages = new ArrayList<>();

    public ConversationMessageAdapter(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    /** Puts older messages, oldest first, before the ones shown. */
    public void addOlder(List<Message> older) {
        messages.addAll(0, older);
        // Inserting at 0 moves every existing position up by older.size(), and this range notice
        // tells RecyclerView about that shift.
        notifyItemRangeInserted(0, older.size());
    }

    public long getFirstMessageId() {
        // Gives 0 when nothing is loaded yet; otherwise it gives the id of the oldest loaded
        // message.
        return messages.isEmpty() ? 0 : messages.get(0).messageId;
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);
        boolean sent = message.sender.equals(ChatService.getInstance().getCurrentUserId());
        // Each content class has two view types. Example: an image (index 2) sent by the current
        // user gives 2 * 2 + 1 = 5; the same image received gives 4.
        return CONTENTS.indexOf(message.content.getClass()) * 2 + (sent ? 1 : 0);
    }

    @Override
    public MessageContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Undoes the packing: 5 / 2 = 2 selects the image layout and holder, and 5 % 2 == 1
        // selects the send container.
        int cell = viewType / 2;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        if (cell < FRAMED) {
            itemView = inflater.inflate(viewType % 2 == 1 ? R.layout.conversation_item_message_container_send
                : R.layout.conversation_item_message_container_receive, parent, false);
            // Attaches the cell layout inside the container's contentFrameLayout, so the holder
            // binds both the frame's views and the cell's views.
            inflater.inflate(LAYOUTS[cell], itemView.findViewById(R.id.contentFrameLayout), true);
        } else {
            itemView = inflater.inflate(LAYOUTS[cell], parent, false);
        }
        // The holder gets the fragment so its handlers can start activities or reach the input
        // panel.
        return FACTORIES[cell].create(fragment, itemView);
    }

    @Override
    public void onBindViewHolder(MessageContentViewHolder holder, int position) {
        // Binding is left to the holder, whose base onBind also stores the message for its click
        // handlers.
        holder.onBind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
