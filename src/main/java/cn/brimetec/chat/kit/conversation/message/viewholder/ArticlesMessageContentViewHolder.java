/*
 * An articles message. One article fills the single block; several fill the top block with the
 * first and add a title row per other article below it. A tap opens the tapped article's url.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.service.model.Message;
import cn.brimetec.chat.service.model.MessageContent;

/**
 * Cell for an articles message. It switches between a single-article block and a top block
 * followed by title rows for the other articles.
 */
public class ArticlesMessageContentViewHolder extends MessageContentViewHolder {
    LinearLayout singleArticleContainerLinearLayout;
    ImageView singleCoverImageView;
    TextView singleTitleTextView;
    RelativeLayout topArticleContainerRelativeLayout;
    ImageView topCoverImageView;
    TextView topTitleTextView;
    LinearLayout subArticlesContainerLinearLayout;

    public ArticlesMessageContentViewHolder(ConversationFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        List<MessageContent.Article> articles = ((MessageContent.Articles) message.content).articles();
        // Exactly one article selects the single block; any larger count shows the top block
        // instead, and the other block stays GONE.
        boolean single = articles.size() == 1;
        singleArticleContainerLinearLayout.setVisibility(single ? View.VISIBLE : View.GONE);
        topArticleContainerRelativeLayout.setVisibility(single ? View.GONE : View.VISIBLE);
        // Both titles are set no matter which block is visible, so either block shows the first
        // article's title.
        singleTitleTextView.setText(articles.get(0).title());
        topTitleTextView.setText(articles.get(0).title());
        // Holders are recycled, so rows left from a previously bound message are cleared before
        // this message's rows are added.
        subArticlesContainerLinearLayout.removeAllViews();
        // Skips the first article, which the top block already shows. With one article the sublist
        // is empty and no rows are added; three articles give two rows.
        for (MessageContent.Article article : articles.subList(1, articles.size())) {
            TextView row = new TextView(itemView.getContext());
            row.setText(article.title());
            row.setPadding(0, 16, 0, 16);
            // Each row opens its own article's url, captured when the row is built.
            row.setOnClickListener(v -> open(article.url()));
            subArticlesContainerLinearLayout.addView(row);
        }
    }

    /**
     * Opens the first article's url, which is the article shown in the single or top block.
     */
    void onClick(View view) {
        open(((MessageContent.Articles) message.content).articles().get(0).url());
    }
}
