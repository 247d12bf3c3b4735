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

    private State state;
    private final String initiator;
    private final List<String> participants;
    private boolean audioOnly;
    private boolean audioMuted;
    private boolean videoMuted;
    private boolean frontCamera = true;
    private boolean screenSharing;
    private long connectTime;

    CallSession(State state, String initiator, List<String> participants, boolean audioOnly) {
        this.state = state;
        this.initiator = initiator;
        this.participants = new ArrayList<>(participants);
        this.audioOnly = audioOnly;
        if (state == State.Connected) {
            connectTime = SystemClock.elapsedRealtime();
        }
    }

    public State getState() {
        return state;
    }

    public String getInitiator() {
        return initiator;
    }

    public List<String> getParticipants() {
        return new ArrayList<>(participants);
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isScreenSharing() {
        return screenSharing;
    }

    /** When the call connected, in SystemClock.elapsedRealtime() time. */
    public long getConnectTime() {
        return connectTime;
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
