/*
 * Field-free ImportState variant with one shared INSTANCE to compare against.
 */
package app.activity;

public final class EmptyState extends ImportState {
    public static final EmptyState INSTANCE = new EmptyState();
}
