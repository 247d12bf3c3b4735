/*
 * Stand-in for the chat server's message contents: one kind per cell that the kit shows, each
 * with the one-line digest that message search looks in.
 */
package cn.brimetec.chat.service.model;

import java.util.List;

public interface MessageContent {
    String digest();

    record Audio(String uri, int duration) implements MessageContent {
        public String digest() {
            return "[Audio]";
        }
    }

    record File(String name, long size, String url) implements MessageContent {
        public String digest() {
            return "[File] " + name;
        }
    }

    record Image(String uri) implements MessageContent {
        public String digest() {
            return "[Image]";
        }
    }

    record ConferenceInvite(String host, String title, String desc, boolean audioOnly) implements MessageContent {
        public String digest() {
            return "[Conference] " + title;
        }
    }

    record Article(String title, String url) {
    }

    record Articles(List<Article> articles) implements MessageContent {
        public String digest() {
            return articles.get(0).title;
        }
    }

    record Recall(String operator, String originalText) implements MessageContent {
        public String digest() {
            return "[Recalled]";
        }
    }

    /** data: key and value pairs. */
    record RichNotification(String title, String desc, List<String[]> data, String exName, String url) implements MessageContent {
        public String digest() {
            return title;
        }
    }
}
