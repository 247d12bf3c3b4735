/*
 * Connects the file-record activity's four file-list rows to its allFiles, myFiles, convFiles and
 * userFiles methods, and removes those links on unbind. The one-argument constructor searches the
 * window's decor view, so it may run only once the activity's content is in place. The base binding
 * runs first; then each row gets a debouncing listener and is kept in allFilesView to
 * userFilesView. unbind reverses this, clearing its own listeners before calling the base unbind.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class FileRecordListActivity_ViewBinding extends WfcBaseActivity_ViewBinding {

    private FileRecordListActivity target;

    private View allFilesView;
    private View myFilesView;
    private View conversationFilesView;
    private View userFilesView;


    public FileRecordListActivity_ViewBinding(FileRecordListActivity target) {
        // The decor view is the search root, and it holds every view set as the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public FileRecordListActivity_ViewBinding(final FileRecordListActivity target, View source) {
        // The base binding runs first with the same source, before this class adds its listeners.
        super(target, source);
        this.target = target;


        View view;
        // A missing row id throws here, and the error text names allFiles.
        view = Utils.findRequiredView(source, R.id.allFilesItemView, "method 'allFiles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allFiles();
            }
        });
        allFilesView = view;
        view = Utils.findRequiredView(source, R.id.myFilesItemView, "method 'myFiles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myFiles();
            }
        });
        myFilesView = view;
        view = Utils.findRequiredView(source, R.id.conversationFilesItemView, "method 'convFiles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.convFiles();
            }
        });
        conversationFilesView = view;
        view = Utils.findRequiredView(source, R.id.userFilesItemView, "method 'userFiles'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userFiles();
            }
        });
        userFilesView = view;
    }

    @Override
    public void unbind() {
        FileRecordListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        allFilesView.setOnClickListener(null);
        allFilesView = null;
        myFilesView.setOnClickListener(null);
        myFilesView = null;
        conversationFilesView.setOnClickListener(null);
        conversationFilesView = null;
        userFilesView.setOnClickListener(null);
        userFilesView = null;

        // Called last, the reverse of the constructor, where super ran first.
        super.unbind();
    }
}
