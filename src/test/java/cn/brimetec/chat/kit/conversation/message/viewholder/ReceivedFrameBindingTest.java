/*
 * A cell in the received frame, which has no receipt views: the optional ones stay null, and its
 * binding still unbinds, once.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.brimetec.chat.kit.R;

/**
 * Builds a file cell inside the received-message frame by hand and binds a view holder to it
 * without any adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedFrameBindingTest {

    @Test
    public void receiptViewsStayNullAndUnbindWorksOnce() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View frame = inflater.inflate(R.layout.conversation_item_message_container_receive, null);
        // With attachToRoot true the file cell becomes a child of the frame's contentFrameLayout,
        // so the holder finds the file views by searching the frame.
        inflater.inflate(R.layout.conversation_item_file, (ViewGroup) frame.findViewById(R.id.contentFrameLayout), true);
        // The frame has no receipt views, so those fields come out null while the file cell's
        // sizeTextView is found.
        FileMessageContentViewHolder holder = new FileMessageContentViewHolder(null, frame);
        assertNull(holder.singleReceiptImageView);
        assertNull(holder.groupReceiptFrameLayout);
        assertNull(holder.readProgressBar);
        assertNotNull(holder.sizeTextView);

        // A separate binding on the same holder; unbind() clears the holder's fields, as
        // errorLinearLayout being null afterwards shows, and a second call throws.
        FileMessageContentViewHolder_ViewBinding binding = new FileMessageContentViewHolder_ViewBinding(holder, frame);
        binding.unbind();
        assertNull(holder.errorLinearLayout);
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
