package app.data;

/**
 * Declares no members; MessageDao implements it.
 */
public interface MessageDaoApi {
}
