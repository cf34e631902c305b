package util;

/** Appends a class's canonical name to a message (crypto.AeadConfig). */
public final class Messages {
    private Messages() {}

    public static String appendClassName(Class<?> cls, StringBuilder message) {
        return message.append(cls.getCanonicalName()).toString();
    }
}
