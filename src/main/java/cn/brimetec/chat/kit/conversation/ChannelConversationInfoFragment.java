/*
 * The info screen of a channel: its portrait, name and description, the shared switches and
 * rows, the QR code of the channel's link, and unsubscribe, which stops listening to the channel
 * and leaves the screen.
 */
package cn.brimetec.chat.kit.conversation;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;
import cn.brimetec.chat.service.ChatService;
import cn.brimetec.chat.service.model.ChannelInfo;
import cn.brimetec.chat.service.model.Conversation;

public class ChannelConversationInfoFragment extends ConversationInfoFragment {
    /**
     * The QR bitmap is this many pixels wide and high, and the pixel loop below relies on that
     * square size.
     */
    private static final int QR_SIZE = 256;

    ImageView portraitImageView;
    OptionItemView channelNameOptionItemView;
    OptionItemView channelDescOptionItemView;

    public static ChannelConversationInfoFragment newInstance(Conversation conversation) {
        return withConversation(new ChannelConversationInfoFragment(), conversation);
    }

    @Override
    protected int layout() {
        return R.layout.conversation_info_channel_fragment;
    }

    @Override
    protected void afterViews() {
        // The base onCreateView reads conversation before it calls afterViews, so it is already
        // set here.
        ChannelInfo channel = ChatService.getInstance().getChannelInfo(conversation.target());
        channelNameOptionItemView.setDesc(channel.name());
        channelDescOptionItemView.setDesc(channel.desc());
    }

    void showChannelQRCode() {
        BitMatrix matrix;
        try {
            // Encodes the channel_link string formatted with the channel's target id.
            matrix = new QRCodeWriter().encode(getString(R.string.channel_link, conversation.target()), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException e) {
            // Rethrows the checked WriterException as an unchecked exception, so a failed encode
            // stops here instead of showing a blank dialog.
            throw new IllegalStateException(e);
        }
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are filled row by row: pixel i is column i % QR_SIZE and row i / QR_SIZE. For
            // example, i = 300 gives x 44 and y 1. Set modules are black and the rest white.
            pixels[i] = matrix.get(i % QR_SIZE, i / QR_SIZE) ? Color.BLACK : Color.WHITE;
        }
        ImageView qrCode = new ImageView(getContext());
        qrCode.setImageBitmap(Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888));
        new AlertDialog.Builder(getContext()).setView(qrCode).show();
    }

    void unsubscribe() {
        ChatService.getInstance().listenChannel(conversation.target(), false);
        // Removes this screen without a back stack entry, right after listening to the channel
        // stops.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
