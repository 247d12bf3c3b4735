/*
 * Stand-in for the call engine (camera, microphone, media server), which is not rebuilt: a
 * singleton that holds the current call session. Starting a call, receiving one and joining a
 * conference make that session; a user's video "renders" as a plain coloured View.
 */
package cn.brimetec.chat.call;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.service.ChatService;

public class CallEngine {
    private static final CallEngine INSTANCE = new CallEngine();

    private CallSession currentSession;

    public static CallEngine getInstance() {
        return INSTANCE;
    }

    public CallSession getCurrentSession() {
        return currentSession;
    }

    public CallSession startCall(List<String> participants, boolean audioOnly) {
        currentSession = new CallSession(CallSession.State.Outgoing, ChatService.getInstance().getCurrentUserId(), participants, audioOnly);
        return currentSession;
    }

    /** A call from initiator arrives, with others invited too. */
    public CallSession receiveCall(String initiator, List<String> others, boolean audioOnly) {
        List<String> participants = new ArrayList<>(others);
        participants.add(0, initiator);
        currentSession = new CallSession(CallSession.State.Incoming, initiator, participants, audioOnly);
        return currentSession;
    }

    public CallSession joinConference(String host, boolean audioOnly) {
        currentSession = new CallSession(CallSession.State.Connected, host, List.of(host), audioOnly);
        return currentSession;
    }

    void sessionEnded(CallSession session) {
        if (currentSession == session) {
            currentSession = null;
        }
    }

    /** Shows uid's video in container: a View of a colour of its own, tagged with the uid. */
    public void setupVideoView(String uid, ViewGroup container) {
        container.removeAllViews();
        View video = new View(container.getContext());
        video.setBackgroundColor(Color.HSVToColor(new float[]{(uid.hashCode() & 0xff) * 360f / 256, 0.5f, 0.6f}));
        video.setTag(uid);
        container.addView(video, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
