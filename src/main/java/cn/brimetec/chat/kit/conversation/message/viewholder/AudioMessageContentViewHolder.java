/*
 * An audio message: its duration as N''. A tap plays it with MediaPlayer, showing the play
 * indicator (where the layout has one) while it plays; a tap while playing stops it.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;

/**
 * Audio cell whose MediaPlayer belongs to the holder, so each holder has at most one playback; a
 * non-null player means playing.
 */
public class AudioMessageContentViewHolder extends NormalMessageContentViewHolder {
    ImageView ivAudio;
    TextView durationTextView;
    RelativeLayout contentLayout;
    View playStatusIndicator;

    private MediaPlayer player;

    public AudioMessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // The duration is followed by two apostrophes, e.g. 7 gives 7''.
        durationTextView.setText(((MessageContent.Audio) message.content).duration() + "''");
        // Syncs the indicator with this holder's player, which is not tied to the message being
        // bound.
        showPlaying();
    }

    void onClick(View view) {
        // A tap while a player exists stops and releases it instead of starting a second one.
        if (player != null) {
            stop();
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(view.getContext(), Uri.parse(((MessageContent.Audio) message.content).uri()));
            // When playback finishes the player is released and the indicator is hidden.
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
        } catch (IOException e) {
            // A failed setDataSource or prepare releases the player and clears it, so the next tap
            // can try again.
            stop();
        }
        showPlaying();
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        showPlaying();
    }

    /**
     * The indicator is optional in the layout, hence the null check; it is visible exactly while
     * player is non-null.
     */
    private void showPlaying() {
        if (playStatusIndicator != null) {
            playStatusIndicator.setVisibility(player != null ? View.VISIBLE : View.GONE);
        }
    }
}
