/*
 * Base of the call screens: binds the layout, reads the call engine's current session (with none
 * it leaves the screen), ticks the duration as mm:ss each second once connected, and holds the
 * handlers that every call screen shares: mute, speaker, hangup, minimize and add participant.
 */
package cn.brimetec.chat.kit.voip;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.brimetec.chat.call.CallEngine;
import cn.brimetec.chat.call.CallSession;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.pick.PickUserFragment;
import cn.brimetec.chat.service.ChatService;

/**
 * Base call screen. Subclasses supply the layout and updateViews, while this class handles the
 * session lookup, the once-a-second duration ticker and navigation back out.
 */
public abstract class CallFragment extends Fragment {
    TextView durationTextView;

    /**
     * Read from CallEngine when the view is created; null means there is no call, and the screen
     * leaves at once.
     */
    protected CallSession session;
    private Unbinder unbinder;
    /**
     * Main-looper handler, so the ticker updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Only a connected session shows elapsed time; before that the ticker still
            // reschedules itself and the label keeps its layout text.
            if (session.state == CallSession.State.Connected && durationTextView != null) {
                // Example: 125000 ms since connect gives 125 seconds, shown as 02:05.
                long seconds = (SystemClock.elapsedRealtime() - session.connectTime) / 1000;
                durationTextView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }
            // Reschedules itself every second until onDestroyView removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        session = CallEngine.getInstance().getCurrentSession();
        if (session == null) {
            // With no session, neither updateViews nor the ticker runs, so neither of them reads a
            // null session.
            leave();
        } else {
            updateViews();
            // The first tick runs now; later ticks follow each second.
            ticker.run();
        }
        return view;
    }

    protected abstract int layout();

    protected abstract void updateViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticker; without this it would keep rescheduling and holding this fragment
        // after its view is gone.
        handler.removeCallbacks(ticker);
        unbinder.unbind();
    }

    protected String myUid() {
        return ChatService.getInstance().getCurrentUserId();
    }

    protected void toggleMute(ImageView button) {
        // Flips the session's mute state, then mirrors the new state on the button.
        session.muteAudio(!session.audioMuted);
        button.setSelected(session.audioMuted);
    }

    protected void toggleSpeaker(ImageView button) {
        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        // Toggles the system speakerphone, then reads it back so the button matches what
        // AudioManager reports.
        audioManager.setSpeakerphoneOn(!audioManager.isSpeakerphoneOn());
        button.setSelected(audioManager.isSpeakerphoneOn());
    }

    void hangup() {
        // Ends the session before leaving; minimize leaves without ending it, so the call goes on.
        session.end();
        leave();
    }

    void minimize() {
        leave();
    }

    /** Shows PickUserFragment over this screen and invites the users that it hands back. */
    void addParticipant() {
        // The listener is registered first, with this fragment as lifecycle owner, so the picked
        // uids are delivered while this screen is alive.
        getParentFragmentManager().setFragmentResultListener(PickUserFragment.RESULT_KEY, this, (key, result) -> {
            session.inviteParticipants(result.getStringArrayList("uids"));
            updateViews();
        });
        // Adds the picker on top in the same container and on the back stack.
        getParentFragmentManager().beginTransaction().add(getId(), new PickUserFragment()).addToBackStack(null).commit();
    }

    /** Fills grid with a cell per user in the call, me first: portrait or video, and name. */
    protected void showParticipants(GridLayout grid, boolean video) {
        grid.removeAllViews();
        // Copies the participants so that putting the current user at index 0 leaves the session's
        // list unchanged.
        List<String> uids = new ArrayList<>(session.participants);
        uids.add(0, myUid());
        for (String uid : uids) {
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.av_participant_item, grid, false);
            ((TextView) cell.findViewById(R.id.nameTextView)).setText(ChatService.getInstance().getUserInfo(uid).displayName());
            if (video) {
                CallEngine.getInstance().setupVideoView(uid, cell.findViewById(R.id.videoContainer));
            }
            grid.addView(cell);
        }
    }

    protected void showInPlace(Fragment fragment) {
        // Swaps screens without a back-stack entry, unlike addParticipant.
        getParentFragmentManager().beginTransaction().replace(getId(), fragment).commit();
    }

    protected void leave() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Pops when something was pushed, e.g. a call screen opened from a conference invite;
        // otherwise it just removes this fragment.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            fragmentManager.beginTransaction().remove(this).commit();
        }
    }
}
