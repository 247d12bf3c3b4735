/*
 * Stand-in for the chat server's message contents: one class per kind that the kit shows, each
 * with the one-line digest that message search looks in.
 */
package cn.brimetec.chat.service.model;

import java.util.List;

public abstract class MessageContent {
    public abstract String digest();

    public static class Audio extends MessageContent {
        public final String uri;
        public final int duration;

        public Audio(String uri, int duration) {
            this.uri = uri;
            this.duration = duration;
        }

        public String digest() {
            return "[Audio]";
        }
    }

    public static class File extends MessageContent {
        public final String name;
        public final long size;
        public final String url;

        public File(String name, long size, String url) {
            this.name = name;
            this.size = size;
            this.url = url;
        }

        public String digest() {
            return "[File] " + name;
        }
    }

    public static class Image extends MessageContent {
        public final String uri;

        public Image(String uri) {
            this.uri = uri;
        }

        public String digest() {
            return "[Image]";
        }
    }

    public static class ConferenceInvite extends MessageContent {
        public final String host;
        public final String title;
        public final String desc;
        public final boolean audioOnly;

        public ConferenceInvite(String host, String title, String desc, boolean audioOnly) {
            this.host = host;
            this.title = title;
            this.desc = desc;
            this.audioOnly = audioOnly;
        }

        public String digest() {
            return "[Conference] " + title;
        }
    }

    public static class Article {
        public final String title;
        public final String url;

        public Article(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public static class Articles extends MessageContent {
        public final List<Article> articles;

        public Articles(List<Article> articles) {
            this.articles = articles;
        }

        public String digest() {
            return articles.get(0).title;
        }
    }

    public static class Recall extends MessageContent {
        public final String operator;
        public final String originalText;

        public Recall(String operator, String originalText) {
            this.operator = operator;
            this.originalText = originalText;
        }

        public String digest() {
            return "[Recalled]";
        }
    }

    public static class RichNotification extends MessageContent {
        public final String title;
        public final String desc;
        public final List<String[]> data;
        public final String exName;
        public final String url;

        /** data: key and value pairs. */
        public RichNotification(String title, String desc, List<String[]> data, String exName, String url) {
            this.title = title;
            this.desc = desc;
            this.data = data;
            this.exName = exName;
            this.url = url;
        }

        public String digest() {
            return title;
        }
    }
}
