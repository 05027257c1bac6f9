/*
 * Holds one commentary line as five strings, each set once in the constructor. Callers branch on
 * getType, and only lines that carry a clip have a media URL.
 */
package com.renvifen.icc.model;

/**
 * One line of live commentary: its type ("eventhrow", "endofover" or "commentary"), id, text,
 * time and, for lines with a hawkeye clip, the clip's URL (null otherwise).
 */
public final class CommentaryItem {

    private String type;
    private String id;
    private String text;
    private String mediaUrl;
    private String timestamp;

    public CommentaryItem(final String type, final String id, final String text,
                          final String mediaUrl, final String timestamp) {
        super();

        this.type = type;
        this.id = id;
        this.text = text;
        // This is null for lines without a clip, so a caller must check getMediaUrl before opening
        // it.
        this.mediaUrl = mediaUrl;
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

}
