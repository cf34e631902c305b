/*
 * Captures NotificationDto as a Gson TypeToken for JSON deserialization.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

public final class JsonTypeToken extends TypeToken<NotificationDto> {}
