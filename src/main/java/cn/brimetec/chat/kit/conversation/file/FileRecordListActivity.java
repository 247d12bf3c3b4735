/*
 * Lists the file records of four scopes: all files, the ones I sent, the conversation's and the
 * ones the given user sent. Each row shows its scope's files as "name (size)" in a dialog, and a
 * tap on one opens its url. Extras: "conversation" (a Conversation) and "user" (a user id; with
 * none, the user's row lists no files).
 */
package cn.brimetec.chat.kit.conversation.file;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Objects;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.Conversation;
import cn.brimetec.chat.service.model.FileRecord;

public class FileRecordListActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.file_record_list_activity;
    }

    void allFiles() {
        showFiles(R.string.file_record_all, null, null);
    }

    void myFiles() {
        showFiles(R.string.file_record_mine, null, ChatService.getInstance().getCurrentUserId());
    }

    void convFiles() {
        showFiles(R.string.file_record_conversation, (Conversation) getIntent().getSerializableExtra("conversation"), null);
    }

    void userFiles() {
        showFiles(R.string.file_record_user, null, Objects.toString(getIntent().getStringExtra("user"), ""));
    }

    private void showFiles(int title, Conversation conversation, String sender) {
        List<FileRecord> records = ChatService.getInstance().getFileRecords(conversation, sender);
        String[] items = new String[records.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = records.get(i).name() + " (" + formatSize(records.get(i).size()) + ")";
        }
        new AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(items, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(records.get(which).url()))))
            .show();
    }

    /** A byte count in B, KB or MB, as the file cells show it too. */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.1fKB", size / 1024f);
        }
        return String.format("%.1fMB", size / 1024f / 1024f);
    }
}
