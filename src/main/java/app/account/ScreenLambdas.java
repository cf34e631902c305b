/*
 * Builds nine q0.a_2 wrappers around content objects for the settings screen once, at class
 * initialization, each paired with false and its own integer key. Five wrap the ConfigPanelContent
 * singletons and four wrap static AccountCards values. ConfigCardContent reads settingsTitle and
 * backIcon from here when it draws its bar and button.
 */
package app.account;

/**
 * Each field wraps the content object read just before it in the static block: the settings
 * screen's labels, cards and buttons.
 */
public abstract class ScreenLambdas {
    public static final q0.a_2 settingsTitle;
    public static final q0.a_2 backIcon;
    public static final q0.a_2 profileCardContent;
    public static final q0.a_2 adminCardContent;
    public static final q0.a_2 backendUrlLabel;
    public static final q0.a_2 backendUrlPlaceholder;
    public static final q0.a_2 backendUrlHint;
    public static final q0.a_2 saveButtonContent;
    public static final q0.a_2 logoutButtonContent;

    static {
        // Reading ConfigPanelContent.PANEL_CONTENT initializes that class first, and it does not
        // refer back here, so its five singletons are non-null when they are wrapped.
        final ConfigPanelContent panelContent;
        panelContent = ConfigPanelContent.PANEL_CONTENT;
        final q0.a_2 titleEntry;
        titleEntry = new q0.a_2(panelContent, false, -1779639360);
        settingsTitle = titleEntry;
        // The variant-1 instance, which draws n4.e_2.z() labelled "Retour", becomes backIcon.
        final ConfigPanelContent summaryContent;
        summaryContent = ConfigPanelContent.BACK_ICON_CONTENT;
        final q0.a_2 bodyEntry;
        bodyEntry = new q0.a_2(summaryContent, false, -457000575);
        backIcon = bodyEntry;
        final AccountCards profileCard;
        profileCard = AccountCards.profileCard;
        final q0.a_2 primaryEntry;
        primaryEntry = new q0.a_2(profileCard, false, -1968831100);
        profileCardContent = primaryEntry;
        final AccountCards adminCard;
        adminCard = AccountCards.adminCard;
        final q0.a_2 secondaryEntry;
        secondaryEntry = new q0.a_2(adminCard, false, 92737865);
        adminCardContent = secondaryEntry;
        final ConfigPanelContent backendUrlContent;
        backendUrlContent = ConfigPanelContent.BACKEND_URL_CONTENT;
        final q0.a_2 accentEntry;
        accentEntry = new q0.a_2(backendUrlContent, false, -378350337);
        backendUrlLabel = accentEntry;
        // The variant-3 instance draws the fixed backend address text, so backendUrlPlaceholder
        // shows that literal value.
        final ConfigPanelContent ipAddressContent;
        ipAddressContent = ConfigPanelContent.IP_ADDRESS_CONTENT;
        final q0.a_2 errorEntry;
        errorEntry = new q0.a_2(ipAddressContent, false, -889362496);
        backendUrlPlaceholder = errorEntry;
        // Variant 4 is reached through the default branch of ConfigPanelContent.invoke.
        final ConfigPanelContent recompileNoticeContent;
        recompileNoticeContent = ConfigPanelContent.RECOMPILE_NOTICE_CONTENT;
        final q0.a_2 disabledEntry;
        disabledEntry = new q0.a_2(recompileNoticeContent, false, -2075563630);
        backendUrlHint = disabledEntry;
        // The two buttons come from AccountCards, like the two cards above, not from
        // ConfigPanelContent.
        final AccountCards saveButton;
        saveButton = AccountCards.saveButton;
        final q0.a_2 hintEntry;
        hintEntry = new q0.a_2(saveButton, false, -2063203351);
        saveButtonContent = hintEntry;
        final AccountCards logoutButton;
        logoutButton = AccountCards.logoutButton;
        final q0.a_2 borderEntry;
        borderEntry = new q0.a_2(logoutButton, false, -2103694681);
        logoutButtonContent = borderEntry;
    }
}
