/*
 * Stand-in for the call engine's session (the engine drives camera, microphone and a media
 * server, which can't be had): it keeps the call's state and settings and nothing more.
 * participants are the other users in the call, the initiator among them unless it is me.
 */
package cn.brimetec.chat.call;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class CallSession {
    public enum State { Idle, Outgoing, Incoming, Connected }

    // Read only by the kit: the methods below change them.
    public State state;
    public final String initiator;
    public final List<String> participants;
    public boolean audioOnly;
    public boolean audioMuted;
    public boolean videoMuted;
    public boolean frontCamera = true;
    public boolean screenSharing;
    /** When the call connected, in SystemClock.elapsedRealtime() time. */
    public long connectTime;

    CallSession(State state, String initiator, List<String> participants, boolean audioOnly) {
        this.state = state;
        this.initiator = initiator;
        this.participants = new ArrayList<>(participants);
        this.audioOnly = audioOnly;
        if (state == State.Connected) {
            connectTime = SystemClock.elapsedRealtime();
        }
    }

    public void answer(boolean audioOnly) {
        if (state == State.Incoming) {
            this.audioOnly = audioOnly;
            state = State.Connected;
            connectTime = SystemClock.elapsedRealtime();
        }
    }

    public void end() {
        state = State.Idle;
        CallEngine.getInstance().sessionEnded(this);
    }

    public void muteAudio(boolean mute) {
        audioMuted = mute;
    }

    public void muteVideo(boolean mute) {
        videoMuted = mute;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void setScreenSharing(boolean sharing) {
        screenSharing = sharing;
    }

    public void inviteParticipants(List<String> uids) {
        for (String uid : uids) {
            if (!participants.contains(uid)) {
                participants.add(uid);
            }
        }
    }
}
