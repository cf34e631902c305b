/*
 * Field-free ImportState variant; ViewModelAction writes its INSTANCE to gpxImportState as the
 * reset value.
 */
package app.activity;

public final class InitialState extends ImportState {
    public static final InitialState INSTANCE = new InitialState();
}
