package util;

/** Builds the mapper's error messages: a text followed by the value it reports. */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
