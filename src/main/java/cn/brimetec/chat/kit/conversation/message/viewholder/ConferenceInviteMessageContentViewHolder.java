/*
 * A conference invitation: the host's portrait, the title and the description. A tap joins the
 * conference through the call engine and shows its call screen in the conversation's place.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.call.CallEngine;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.voip.MultiCallAudioFragment;
import cn.brimetec.chat.kit.voip.MultiCallVideoFragment;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;

/**
 * Conference-invite cell. A tap joins through CallEngine and swaps the conversation fragment for a
 * call screen.
 */
public class ConferenceInviteMessageContentViewHolder extends NormalMessageContentViewHolder {
    ImageView hostPortraitImageView;
    TextView titleTextView;
    TextView descTextView;

    public ConferenceInviteMessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        MessageContent.ConferenceInvite invite = (MessageContent.ConferenceInvite) message.content;
        titleTextView.setText(invite.title());
        descTextView.setText(invite.desc());
    }

    void joinConference() {
        MessageContent.ConferenceInvite invite = (MessageContent.ConferenceInvite) message.content;
        // Joining happens before the call screen is created, because CallFragment reads the
        // engine's current session when its view is made and leaves when there is none.
        CallEngine.getInstance().joinConference(invite.host(), invite.audioOnly());
        // Replaces the conversation fragment's container with the audio or video screen and adds
        // the change to the back stack, so CallFragment.leave pops back to the conversation.
        fragment.getParentFragmentManager().beginTransaction()
            .replace(fragment.getId(), invite.audioOnly() ? new MultiCallAudioFragment() : new MultiCallVideoFragment())
            .addToBackStack(null)
            .commit();
    }
}
