/*
 * Holds 33 shared ComposableEntry values, each pairing a fixed content lambda with false and its
 * own int key. Of these, 23 wrap the ScreenContentLambda singletons, one each, and 10 wrap
 * DialogButtonSet singletons. Because the entries are static, every use site receives the same
 * instances.
 */
package app.actions;

import q0.ComposableEntry;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly and serves only
 * as a namespace for the entries.
 */
public abstract class ScreenLambdaCache {

    /**
     * Reading DialogButtonSet or ScreenContentLambda constants here triggers those classes' static
     * initialization first, so each wrapped lambda is already non-null when its entry is built.
     */
    public static final ComposableEntry PRIMARY_BUTTON = new ComposableEntry(DialogButtonSet.PRIMARY_BUTTON, false, -829853979);
    public static final ComposableEntry SECONDARY_BUTTON = new ComposableEntry(DialogButtonSet.SECONDARY_BUTTON, false, 1364781799);
    /**
     * All 33 int keys in this class are distinct from one another.
     */
    public static final ComposableEntry DELETE_HIKE_TITLE = new ComposableEntry(ScreenContentLambda.DELETE_HIKE_TITLE, false, 1337855340);
    public static final ComposableEntry SEARCH_PLACEHOLDER = new ComposableEntry(ScreenContentLambda.SEARCH_PLACEHOLDER, false, -1730534252);
    public static final ComposableEntry CLOSE_SEARCH_ICON = new ComposableEntry(ScreenContentLambda.CLOSE_SEARCH_ICON, false, -1516969936);
    public static final ComposableEntry PROFILE_TITLE = new ComposableEntry(ScreenContentLambda.PROFILE_TITLE, false, 363311992);
    public static final ComposableEntry SEARCH_ICON = new ComposableEntry(ScreenContentLambda.SEARCH_ICON, false, 61682524);
    public static final ComposableEntry PROFILE_SETTINGS_ICON = new ComposableEntry(ScreenContentLambda.PROFILE_SETTINGS_ICON, false, -918097910);
    public static final ComposableEntry LIST_TAB = new ComposableEntry(ScreenContentLambda.LIST_TAB, false, -1105494538);
    /**
     * Declaration order here does not follow the lambda indexes. Each entry names its lambda
     * directly, so reordering fields changes only the initialization order.
     */
    public static final ComposableEntry MAP_TAB = new ComposableEntry(ScreenContentLambda.MAP_TAB, false, -274080353);
    public static final ComposableEntry TAB_BUTTON = new ComposableEntry(DialogButtonSet.TAB_BUTTON, false, -1382592482);
    public static final ComposableEntry SMALL_DELETE_ICON = new ComposableEntry(ScreenContentLambda.SMALL_DELETE_ICON, false, -423001686);
    public static final ComposableEntry SMALL_CANCEL_ICON = new ComposableEntry(ScreenContentLambda.SMALL_CANCEL_ICON, false, -1052960062);
    public static final ComposableEntry CLEAR_FILTER_LABEL = new ComposableEntry(ScreenContentLambda.CLEAR_FILTER_LABEL, false, -1318314774);
    public static final ComposableEntry CLEAR_FILTER_ICON = new ComposableEntry(ScreenContentLambda.CLEAR_FILTER_ICON, false, -267960953);
    public static final ComposableEntry FILTER_BUTTON = new ComposableEntry(DialogButtonSet.FILTER_BUTTON, false, -1503392799);
    public static final ComposableEntry DISMISS_ICON = new ComposableEntry(ScreenContentLambda.DISMISS_ICON, false, -1652277951);
    public static final ComposableEntry DELETE_ICON = new ComposableEntry(ScreenContentLambda.DELETE_ICON, false, 1707443311);
    public static final ComposableEntry CONFIRM_BUTTON = new ComposableEntry(DialogButtonSet.CONFIRM_BUTTON, false, -1659042949);
    public static final ComposableEntry CANCEL_BUTTON = new ComposableEntry(DialogButtonSet.CANCEL_BUTTON, false, 1439953430);
    public static final ComposableEntry SAVE_BUTTON = new ComposableEntry(DialogButtonSet.SAVE_BUTTON, false, 393514268);
    public static final ComposableEntry CLOSE_BUTTON = new ComposableEntry(DialogButtonSet.CLOSE_BUTTON, false, 1255347870);
    /**
     * The boolean argument is false for every entry in this class.
     */
    public static final ComposableEntry LIVE_TRACK_LINK_RECEIVED = new ComposableEntry(ScreenContentLambda.LIVE_TRACK_LINK_RECEIVED, false, 1585068771);
    public static final ComposableEntry HIKE_NAME_LABEL = new ComposableEntry(ScreenContentLambda.HIKE_NAME_LABEL, false, 614437428);
    public static final ComposableEntry APPLY_BUTTON = new ComposableEntry(DialogButtonSet.APPLY_BUTTON, false, -452889050);
    public static final ComposableEntry RESET_BUTTON = new ComposableEntry(DialogButtonSet.RESET_BUTTON, false, 1791669348);
    public static final ComposableEntry FILTER_BY_PERIOD_TITLE = new ComposableEntry(ScreenContentLambda.FILTER_BY_PERIOD_TITLE, false, -1522830465);
    public static final ComposableEntry THIS_WEEK_LABEL = new ComposableEntry(ScreenContentLambda.THIS_WEEK_LABEL, false, -804297551);
    public static final ComposableEntry THIS_YEAR_LABEL = new ComposableEntry(ScreenContentLambda.THIS_YEAR_LABEL, false, -218227686);
    public static final ComposableEntry YEAR_LABEL = new ComposableEntry(ScreenContentLambda.YEAR_LABEL, false, -915614408);
    public static final ComposableEntry ALL_YEARS_LABEL = new ComposableEntry(ScreenContentLambda.ALL_YEARS_LABEL, false, -1875783951);
    public static final ComposableEntry MONTH_LABEL = new ComposableEntry(ScreenContentLambda.MONTH_LABEL, false, -1880113923);
    /**
     * Last of the seven entries for the period filter texts, which wrap indexes 10 to 16.
     */
    public static final ComposableEntry ALL_MONTHS_LABEL = new ComposableEntry(ScreenContentLambda.ALL_MONTHS_LABEL, false, -1126784138);
}
